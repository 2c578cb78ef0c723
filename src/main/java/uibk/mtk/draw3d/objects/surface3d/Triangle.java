package uibk.mtk.draw3d.objects.surface3d;

import uibk.mtk.geom.Vector3D;

/**
 * represents a Triangle (3 points, its distance and its normal)
 * <P>
 * 
 */
public class Triangle implements Comparable
{
  /**
   * the triangles points
   */
  public Vertex3D p1, p2, p3;

  public double distance;

  public Vector3D normal;

  public Triangle(Vertex3D p1, Vertex3D p2, Vertex3D p3)
  {
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
  }

  // --------------------- Interface Comparable ---------------------

  public int compareTo(Object arg1)
  {
    // Sorts by descending distance, so the farthest triangle comes first. Distances 5, 2, 8 sort
    // to 8, 5, 2.
    if (distance < ((Triangle) arg1).distance) return 1;
    else if (distance > ((Triangle) arg1).distance) return -1;
    else
      return 0;
  }
}
