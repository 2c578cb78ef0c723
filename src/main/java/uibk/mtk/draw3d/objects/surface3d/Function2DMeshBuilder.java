/*
 * Samples a two-variable function on a regular nx by ny grid and turns the samples into a triangle
 * Mesh. build fills the vertex array and the finite z range, then hands off to one of two
 * triangulations; both split each grid cell into two triangles. The singularity-checking path
 * tests each triangle edge by pointing the shared fields dirx, diry, p1x and p1y at that edge and
 * letting the function g walk along it, so build must run first and calls must not overlap.
 */
package uibk.mtk.draw3d.objects.surface3d;

import java.util.Vector;

import uibk.mtk.geom.CoordinateRect2D;
import uibk.mtk.geom.Punkt2D;
import uibk.mtk.lang.ComputationException;
import uibk.mtk.math.SingularityChecker;
import uibk.mtk.math.functions.Function1D;
import uibk.mtk.math.functions.Function2D;
import uibk.mtk.util.Grid2D;

public class Function2DMeshBuilder
{
  Function2D f;

  public Function2DMeshBuilder(Function2D f)
  {
    this.f = f;
  }

  /**
   * Restricts f to the current edge: t = 0 gives its start point (p1x, p1y) and t = 1 its end, as
   * set by hasSingularity.
   */
  Function1D g = new Function1D()
  {
    public double getValue(double t)
    {
      return f.getValue(p1x + dirx * t, p1y + diry * t);
    }

    public double getDerivation(double v) throws Exception
    {
      throw new RuntimeException("");
    }
  };

  /**
   * Keeps both triangles of every cell but rejects the whole grid if any vertex is not real. With
   * nx = 3 and ny = 2 the cells give the triangles (0,2,1), (3,1,2), (2,4,3) and (5,3,4).
   */
  private Mesh simpleTriangulization(Vertex3D[] vertices, int nx, int ny)
      throws Exception
  {
    Vector triangles = new Vector((nx - 1) * (ny - 1) * 2);
    Vector vert = new Vector(nx * ny);
    
    for (int i = 0; i < vertices.length; i++)
    {
      if (vertices[i].mc.isReal() == false)
        throw new ComputationException(Messages
            .getString("Function2DMeshBuilder.1")); //$NON-NLS-1$
    }

    for (int k = 0; k < nx - 1; k++)
    {
      for (int i = 0; i < ny - 1; i++)
      {
        int p1 = k * ny + i;
        int p2 = (k + 1) * ny + i;
        int p3 = (k + 1) * ny + i + 1;
        int p4 = k * ny + i + 1;
        triangles.add(new Triangle(vertices[p1], vertices[p2], vertices[p4]));
        triangles.add(new Triangle(vertices[p3], vertices[p4], vertices[p2]));
      }
    }
    // Fewer than two points in either direction leaves no cell and thus no triangle.
    if (triangles.size() == 0) throw new ComputationException(Messages
        .getString("Function2DMeshBuilder.2")); //$NON-NLS-1$
    for (int i = 0; i < vertices.length; i++)
      vert.add(vertices[i]);
    return new Mesh(triangles, vert);
  }

  SingularityChecker singfinder;

  private Vector mesh_vertices;

  /**
   * Marks grid indices already placed in mesh_vertices, so a vertex shared by several kept
   * triangles is listed once.
   */
  private boolean[] added;

  Vertex3D[] vertices;

  double dirx, diry, p1x, p1y;

  private double zmin;

  private double zmax;

  /**
   * Drops any triangle with an edge that the checker flags, so mesh_vertices holds only vertices
   * of kept triangles, which add fills through the field arrays set by build.
   */
  private Mesh advancedTriangulization(Vertex3D[] vertices, int nx, int ny)
      throws Exception
  {
    Vector triangles = new Vector((nx - 1) * (ny - 1) * 2);
    mesh_vertices = new Vector(nx * ny);

    singfinder = new SingularityChecker(zmin, zmax);

    Punkt2D a1, a2, a3, a4;
    a1 = new Punkt2D();
    a2 = new Punkt2D();
    a3 = new Punkt2D();
    a4 = new Punkt2D();
    for (int k = 0; k < nx - 1; k++)
    {
      for (int i = 0; i < ny - 1; i++)
      {
        int p1 = k * ny + i;
        int p2 = (k + 1) * ny + i;
        int p3 = (k + 1) * ny + i + 1;
        int p4 = k * ny + i + 1;
        a1.setLocation(vertices[p1].mc.x1, vertices[p1].mc.x2);
        a2.setLocation(vertices[p2].mc.x1, vertices[p2].mc.x2);
        a3.setLocation(vertices[p3].mc.x1, vertices[p3].mc.x2);
        a4.setLocation(vertices[p4].mc.x1, vertices[p4].mc.x2);
        if (hasSingularity(a1, a2) == false
            && hasSingularity(a2, a4) == false
            && hasSingularity(a4, a1) == false)
        {
          add(p1);
          add(p2);
          add(p4);
          triangles.add(new Triangle(vertices[p1], vertices[p2], vertices[p4]));
        }
        if (hasSingularity(a3, a2) == false
            && hasSingularity(a2, a4) == false
            && hasSingularity(a4, a3) == false)
        {
          add(p3);
          add(p2);
          add(p4);
          triangles.add(new Triangle(vertices[p3], vertices[p4], vertices[p2]));
        }
      }
    }
    if (triangles.size() == 0) throw new Exception(Messages
        .getString("Function2DMeshBuilder.3")); //$NON-NLS-1$
    return new Mesh(triangles, mesh_vertices);
  }

  private void add(int i)
  {
    if (added[i] == false)
    {
      mesh_vertices.add(vertices[i]);
      added[i] = true;
    }
  }

  public Mesh build(CoordinateRect2D rect, int nx, int ny,
      boolean checksing) throws Exception
  {
    // Fresh arrays are made on each call, so a builder can be reused; the vertex index i * ny + j
    // matches the cell indexing in both triangulations.
    vertices = new Vertex3D[nx * ny];
    added = new boolean[nx * ny];
    Punkt2D grid[][] = Grid2D.createGrid2D(rect.xmin, rect.xmax, rect.ymin,
        rect.ymax, nx, ny);
    int c = 0;
    double z = 0;
    zmin = Double.POSITIVE_INFINITY;
    zmax = Double.NEGATIVE_INFINITY;
    for (int i = 0; i < nx; i++)
    {
      for (int j = 0; j < ny; j++)
      {
        z = f.getValue(grid[i][j].x, grid[i][j].y);
        // Non-finite samples stay in the grid but do not widen the z range handed to the
        // singularity checker.
        if (Double.isInfinite(z) == false && Double.isNaN(z) == false)
        {
          if (z < zmin) zmin = z;
          if (z > zmax) zmax = z;
        }
        vertices[c] = new Vertex3D(grid[i][j].x, grid[i][j].y, z);
        c++;
      }
    }
    if (checksing) return advancedTriangulization(vertices, nx, ny);
    else
      return simpleTriangulization(vertices, nx, ny);
  }

  private boolean hasSingularity(Punkt2D p1, Punkt2D p2)
  {
    dirx = p2.x - p1.x;
    diry = p2.y - p1.y;
    p1x = p1.x;
    p1y = p1.y;
    return singfinder.hasSingularity(g, 0, 1);
  }
}
