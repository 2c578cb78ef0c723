/*
 * Holds a triangle list and a vertex list and computes their spatial extent.
 */
package uibk.mtk.draw3d.objects.surface3d;

import java.util.Vector;

import uibk.mtk.geom.CoordinateBox3D;

/**
 * represents a mesh
 * <P>
 * 
 */
public class Mesh
{
  /**
   * The lists are kept as passed, not copied, so callers that sort or recolour them change this
   * mesh.
   */
  private Vector triangles, vertices;

  public Mesh(Vector triangles, Vector vertices)
  {
    this.triangles = triangles;
    this.vertices = vertices;
  }

  /**
   * Scans the corners of every triangle, not the vertex list, so vertices outside all triangles do
   * not widen the box; with no triangles there is no box and null is returned.
   */
  public CoordinateBox3D getBoundingBox()
  {
    if (triangles == null || triangles.size() == 0) return null;
    double xmin = Double.POSITIVE_INFINITY, xmax = Double.NEGATIVE_INFINITY;
    double ymin = Double.POSITIVE_INFINITY, ymax = Double.NEGATIVE_INFINITY;
    double zmin = Double.POSITIVE_INFINITY, zmax = Double.NEGATIVE_INFINITY;

    for (int i = 0; i < triangles.size(); i++)
    {
      Triangle t = (Triangle) triangles.elementAt(i);
      Vertex3D vert[] = new Vertex3D[]
      {
        t.p1, t.p2, t.p3
      };
      for (int j = 0; j < 3; j++)
      {
        Vertex3D v = vert[j];
        if (v.mc.x1 < xmin) xmin = v.mc.x1;
        if (v.mc.x1 > xmax) xmax = v.mc.x1;
        if (v.mc.x2 < ymin) ymin = v.mc.x2;
        if (v.mc.x2 > ymax) ymax = v.mc.x2;
        if (v.mc.x3 < zmin) zmin = v.mc.x3;
        if (v.mc.x3 > zmax) zmax = v.mc.x3;
      }
    }
    return new CoordinateBox3D(xmin, xmax, ymin, ymax, zmin, zmax);
  }

  /**
   * getTriangles
   * 
   * @return Vector: a Vector of all triangles
   */
  public Vector getTriangles()
  {
    // Returns the stored Vector itself; Surface3D sorts it in place.
    return triangles;
  }

  /**
   * getVertices
   * 
   * @return Vector: a Vector of all vertices
   */
  public Vector getVertices()
  {
    return vertices;
  }
}
