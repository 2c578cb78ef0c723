/*
 * Tests Function2DMeshBuilder on real-valued views of parsed complex functions. The tests cover
 * the triangle count of an n by n grid, the bounding box, the cells dropped near singularities,
 * the messages of failed builds, and the vertex colours that the colour models set. The helpers
 * triangles and failure each wrap one build over a rectangle and return the triangle count or the
 * exception message.
 */
package uibk.mtk.draw3d.objects.surface3d;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.Iterator;

import org.junit.Test;

import uibk.applets.complex3d.FunctionAbs;
import uibk.applets.complex3d.FunctionImagPart;
import uibk.applets.complex3d.FunctionRealPart;
import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.CoordinateRect2D;
import uibk.mtk.math.functions.ComplexFunction;
import uibk.mtk.math.functions.Function2D;
import uibk.mtk.math.parsing.ComplexFunctionParser;

public class Function2DMeshBuilderTest
{
  static Function2D re(String formula) throws Exception
  {
    // Parses the formula in the variable z and views it through its real part, which gives a
    // Function2D of x and y.
    return new FunctionRealPart(ComplexFunctionParser.parse('z', formula));
  }

  static int triangles(Function2D f, double a, double b, double c, double d, int n) throws Exception
  {
    // The last argument is the singularity-check flag, which is on for every count in these tests.
    return new Function2DMeshBuilder(f).build(new CoordinateRect2D(a, b, c, d), n, n, true)
        .getTriangles().size();
  }

  static String failure(Function2D f, int nx, boolean checksing)
  {
    try
    {
      // ny is fixed at 5; only nx and the flag vary between cases.
      new Function2DMeshBuilder(f).build(new CoordinateRect2D(-1, 1, -1, 1), nx, 5, checksing);
      return null;
    }
    catch (Exception e)
    {
      return e.getMessage();
    }
  }

  @Test
  public void smoothSurfacesKeepEveryTriangle() throws Exception
  {
    // n by n points make (n-1)² cells of two triangles each, so n=20 gives 2·19·19 = 722.
    for (int n : new int[] { 3, 20, 40 })
      assertEquals(2 * (n - 1) * (n - 1), triangles(re("z^2"), -1, 1, -1, 1, n));
    CoordinateBox3D box = new Function2DMeshBuilder(re("z^2"))
        .build(new CoordinateRect2D(-1, 1, -1, 1), 3, 3, true).getBoundingBox();
    // Re z² is x² - y², which on [-1,1] by [-1,1] ranges from -1 to 1, so the box is the unit
    // square with z from -1 to 1.
    assertArrayEquals(new double[] { -1, 1, -1, 1, -1, 1 }, new double[] { box.xmin, box.xmax,
        box.ymin, box.ymax, box.zmin, box.zmax }, 0);
    for (String formula : new String[] { "exp(z)", "sin(z)" })
    {
      ComplexFunction f = ComplexFunctionParser.parse('z', formula);
      // sin(z) is checked on [-4,4] by [-1.5,1.5] and exp(z) on [-1,1] by [-1,1]. All three views
      // of each must keep every triangle.
      double x = formula.equals("sin(z)") ? 4 : 1, y = formula.equals("sin(z)") ? 1.5 : 1;
      for (Function2D g : new Function2D[] { new FunctionRealPart(f), new FunctionImagPart(f),
          new FunctionAbs(f) })
        for (int n : new int[] { 3, 20, 40 })
          assertEquals(g + " " + n, 2 * (n - 1) * (n - 1), triangles(g, -x, x, -y, y, n));
    }
  }

  @Test
  public void singularitiesDropTheirCells() throws Exception
  {
    // The grid lines lie at -1 + 2i/19, so 0 falls inside cell 9 in both directions. Re 1/z loses
    // the 2 triangles of that centre cell (722 to 720). Im log z loses 20 triangles, the cells 0
    // to 9 of row 9 whose x range reaches below 0 (722 to 702).
    assertEquals(702, triangles(new FunctionImagPart(ComplexFunctionParser.parse('z', "log(z)")),
        -1, 1, -1, 1, 20));
    assertEquals(720, triangles(re("1/z"), -1, 1, -1, 1, 20));
  }

  @Test
  public void buildFailures() throws Exception
  {
    // log(0*z) fails with the check on, and z/0 fails even with it off. nx=1 also fails, each case
    // with its own message.
    assertEquals(Messages.getString("Function2DMeshBuilder.3"), failure(re("log(0*z)"), 5, true));
    assertEquals(Messages.getString("Function2DMeshBuilder.1"), failure(re("z/0"), 5, false));
    assertEquals(Messages.getString("Function2DMeshBuilder.2"), failure(re("z"), 1, false));
  }

  @Test
  public void colorModelsFollowThePosition() throws Exception
  {
    Surface3D surface = new Surface3D();
    ColorModelZ z = new ColorModelZ();
    z.setColorMin(Color.green);
    z.setColorMax(Color.magenta);
    surface.setVertexColorModel(z);
    Mesh mesh = new Function2DMeshBuilder(re("z^2")).build(new CoordinateRect2D(-1, 1, -1, 1), 3,
        3, true);
    // setMesh colours the vertices with the surface's model. With ColorModelZ, z=-1 must get the
    // min colour and z=1 the max colour.
    surface.setMesh(mesh);
    for (Iterator it = mesh.getVertices().iterator(); it.hasNext();)
    {
      Vertex3D v = (Vertex3D) it.next();
      if (v.mc.x3 == -1) assertEquals(Color.green, v.color);
      if (v.mc.x3 == 1) assertEquals(Color.magenta, v.color);
    }
    // Setting a new model recolours the mesh's existing vertices without another setMesh. The last
    // vertex must then get these fixed colours for each model.
    surface.setVertexColorModel(new ColorModelXY());
    Vertex3D corner = (Vertex3D) mesh.getVertices().lastElement();
    assertEquals(new Color(240, 240, 100), corner.color);
    surface.setVertexColorModel(new ColorModelXYZ());
    assertEquals(new Color(240, 240, 170), corner.color);
  }
}
