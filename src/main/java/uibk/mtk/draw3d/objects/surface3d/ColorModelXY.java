/*
 * Colours each vertex by its model x and y position within the box.
 */
package uibk.mtk.draw3d.objects.surface3d;

import java.awt.Color;
import java.util.Iterator;

import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.math.MathUtil;

/**
 * Linear color model in X - Y direction.
 * 
 * <P>
 * 
 */
public class ColorModelXY extends ColorModel
{
  public void colorVertices(Iterator vertices, CoordinateBox3D cube)
  {
    while (vertices.hasNext())
    {
      Vertex3D vertex = (Vertex3D) vertices.next();
      // Red comes from x and green from y, each passed with the box range and the limits 10 and
      // 240 to MathUtil.interpolate and truncated to int; blue stays 100.
      int r = (int) MathUtil.interpolate(cube.xmin, cube.xmax, 10, 240,
          vertex.mc.x1);
      int g = (int) MathUtil.interpolate(cube.ymin, cube.ymax, 10, 240,
          vertex.mc.x2);
      vertex.color = new Color(r, g, 100);
    }
  }
}
