package uibk.mtk.draw3d.objects.surface3d;

import java.util.Iterator;

import uibk.mtk.geom.CoordinateBox3D;

/**
 * Abstract base class for color model. A color model is used to glue a vertex
 * in the 3D space to a color (e.g. vertices higher than the surface are
 * red, others are blue)
 * <P>
 * 
 */
public abstract class ColorModel
{
  /**
   * Calculate the vertex colors of the vertices given by the Iterator
   * 'vertices' based on the limits given with the CoordinateBox 'cube'
   */
  public abstract void colorVertices(Iterator vertices, CoordinateBox3D cube);
}
