package uibk.mtk.draw3d.objects.surface3d;

import java.awt.Color;
import java.awt.Point;

import uibk.mtk.geom.Punkt3D;
import uibk.mtk.geom.Vector3D;

/**
 * represents a Vertex. Saves its position in the modelcoordinate system, the
 * color, the normal ( used by the lighting calculation) and how it's
 * realisations in the wc and the dc.
 * <P>
 * 
 */
public class Vertex3D
{
  public Punkt3D mc, wc;

  public Point dc;

  public Color color;

  public double distance;

  public Vector3D n;

  public Vertex3D(double x1, double x2, double x3)
  {
    // Coordinates are copied into a new Punkt3D. wc, dc, color and distance stay unset until the
    // color model and prepaintcompute fill them in.
    this.mc = new Punkt3D();
    n = new Vector3D();
    mc.x1 = x1;
    mc.x2 = x2;
    mc.x3 = x3;
  }

  public Vertex3D(Punkt3D p)
  {
    // Copies p's coordinates, so later changes to p do not move the vertex.
    this.mc = new Punkt3D();
    n = new Vector3D();
    mc.x1 = p.x1;
    mc.x2 = p.x2;
    mc.x3 = p.x3;
  }

  public Vertex3D()
  {
    mc = new Punkt3D();
    n = new Vector3D();
  }
}
