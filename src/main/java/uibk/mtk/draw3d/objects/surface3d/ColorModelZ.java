package uibk.mtk.draw3d.objects.surface3d;

import java.awt.Color;
import java.util.Iterator;

import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.math.MathUtil;

/**
 * Linear color model in Z direction. The color of a vertex is interpolated
 * between the minimum and the maximum color according to its z - value.
 * Additionally you can specify the range for the colors.
 * <P>
 * 
 */
public class ColorModelZ extends ColorModel
{
  private Color colormin = new Color(0, 0, 220);

  private Color colormax = new Color(220, 10, 20);

  public void colorVertices(Iterator vertices, CoordinateBox3D cube)
  {
    // The range colors are read once, before the loop, not once per vertex.
    int red_min = colormin.getRed();
    int red_max = colormax.getRed();
    int blue_min = colormin.getBlue();
    int blue_max = colormax.getBlue();
    int green_min = colormin.getGreen();
    int green_max = colormax.getGreen();
    while (vertices.hasNext())
    {
      Vertex3D vertex = (Vertex3D) vertices.next();
      // All three channels follow z alone. Each runs from the colormin component at zmin to the
      // colormax component at zmax, so the defaults go from blue to red.
      int r = (int) MathUtil.interpolate(cube.zmin, cube.zmax, red_min,
          red_max, vertex.mc.x3);
      int g = (int) MathUtil.interpolate(cube.zmin, cube.zmax, green_min,
          green_max, vertex.mc.x3);
      int b = (int) MathUtil.interpolate(cube.zmin, cube.zmax, blue_min,
          blue_max, vertex.mc.x3);
      vertex.color = new Color(r, g, b);
    }
  }

  /**
   * set the minimum color
   */
  public void setColorMin(Color min)
  {
    // Stores a copy, so later changes to the caller's Color have no effect. Color(int) ignores
    // alpha, so the stored color is always opaque.
    colormin = new Color(min.getRGB());
  }

  /**
   * set the max color
   */
  public void setColorMax(Color max)
  {
    colormax = new Color(max.getRGB());
  }
}
