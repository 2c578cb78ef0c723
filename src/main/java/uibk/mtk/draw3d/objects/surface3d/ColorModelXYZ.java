package uibk.mtk.draw3d.objects.surface3d;

import java.awt.Color;
import java.util.Iterator;

import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.math.MathUtil;

/**
 * Linear color model in X - Y - Z direction. The color depends on the position
 * in the scene.
 * <P>
 * 
 */
public class ColorModelXYZ extends ColorModel
{
  /**
   * Like ColorModelXY, but blue follows z as well. It runs from 240 at zmin down to 100 at zmax,
   * so higher vertices look less blue.
   */
  public void colorVertices(Iterator vertices, CoordinateBox3D cube)
  {
    while (vertices.hasNext())
    {
      Vertex3D vertex = (Vertex3D) vertices.next();
      int r = (int) MathUtil
          .interpolate(cube.xmin, cube.xmax, 10, 240, vertex.mc.x1);
      int g = (int) MathUtil
          .interpolate(cube.ymin, cube.ymax, 10, 240, vertex.mc.x2);
      int b = (int) MathUtil.interpolate(cube.zmin, cube.zmax, 240, 100,
          vertex.mc.x3);
      vertex.color = new Color(r, g, b);
    }
  }
}
