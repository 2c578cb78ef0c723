/*
 * Paints a triangle Mesh through the inherited rasterizer in one of four draw modes, with either
 * front/back colours or per-vertex colours. prepaintcompute has to run before draw: it projects
 * every vertex to device and world coordinates, gives vertices and triangles depths, computes
 * normals in front/back mode and sorts the triangles. Since draw turns the z-buffer off, that
 * sorted order alone decides what covers what. Vertex colours come from the colour model and are
 * recomputed when the mesh or the model is set, or the mode is set to vertex colours. An optional
 * AdditionalRendering hook runs after each triangle.
 */
package uibk.mtk.draw3d.objects.surface3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.Vector;

import uibk.mtk.draw3d.base.Rasterable3D;
import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.CoordinateRect2D;
import uibk.mtk.geom.Punkt3D;
import uibk.mtk.lang.PrepaintComputable;

/**
 * represents a 3D Surface Mesh
 * <P>
 * 
 */
public class Surface3D extends Rasterable3D implements PrepaintComputable
{
  /**
   * Null until setMesh; draw, prepaintcompute, calcColors and the limit getters return early on
   * null.
   */
  Mesh mesh;

  AdditionalRendering addrendering;

  static final Color COLORMESH = new Color(255, 0, 0, 120);

  static final Color COLORPATCHMESH = new Color(0, 0, 0, 120);

  static final Color COLORFRONT = new Color(255, 0, 0);

  static final Color COLORBACK = new Color(0, 0, 255);

  /**
   * The default model colours by x, y and z position.
   */
  ColorModel colormodel = new ColorModelXYZ();

  static final Color COLORBACKGROUND = Color.white;

  protected int colormode = VERTEXCOLORS;

  /**
   * Color Mode Constant
   */
  public static final int FRONTBACK = 0;

  /**
   * Color Mode Constant
   */
  public static final int VERTEXCOLORS = 1;

  int drawmode = DRAW_PATCH_WIREFRAME;

  /**
   * draw the wireframe-mesh
   */
  public static final int DRAW_WIREFRAME = 0;

  /**
   * draw the wireframe-mesh (only visible lines)
   */
  public static final int DRAW_VISIBLE_WIREFRAME = 1;

  /**
   * draw the wireframe-mesh and the patches
   */
  public static final int DRAW_PATCH_WIREFRAME = 2;

  /**
   * draw the patches
   */
  public static final int DRAW_PATCH = 3;

  /**
   * constructor
   */
  public Surface3D()
  {
  }

  /**
   * Set the mesh of the surface. After calling this method, the color model of
   * the vertices will be calculated.
   */
  public void setMesh(Mesh mesh)
  {
    this.mesh = mesh;
    calcColors();
  }

  /**
   * set the draw mode.
   * 
   * @see #getDrawMode()
   */
  public void setDrawMode(int mode)
  {
    drawmode = mode;
  }

  /**
   * return the draw mode of the surface
   * 
   * @see #setDrawMode(int)
   */
  public int getDrawMode()
  {
    return drawmode;
  }

  /**
   * Fills each triangle without outlines. In front/back mode the shading mode is set to 0 for the
   * loop and restored, and the colour depends on the sign of the camera offset times the normal,
   * so normals from prepaintcompute are needed; in vertex-colour mode the whole triangle takes the
   * colour of its first point.
   */
  private void drawpatch(Graphics2D g2)
  {
    Vector triangles = mesh.getTriangles();
    switch (colormode)
    {
    case FRONTBACK:
      int savemode = rasterizer.getShadingMode();
      rasterizer.setShadingMode(0);

      for (int i = 0; i < triangles.size(); i++)
      {
        Triangle tri = (Triangle) triangles.elementAt(i);
        Punkt3D cam = panel.getScene3D().getCamera();

        // A negative product picks COLORFRONT, zero or positive COLORBACK.
        if (cam.sub(tri.p1.wc).dotProd(tri.normal) < 0) rasterizer
            .setColor(COLORFRONT);
        else
          rasterizer.setColor(COLORBACK);
        rasterizer.renderTriangle(tri);
        additionalRendering(tri, g2);
      }
      rasterizer.setShadingMode(savemode);
      break;
    case VERTEXCOLORS:
      for (int i = 0; i < triangles.size(); i++)
      {
        Triangle tri = (Triangle) triangles.elementAt(i);
        rasterizer.setColor(tri.p1.color);
        rasterizer.renderTriangle(tri);
        additionalRendering(tri, g2);
      }
      break;
    }
  }

  void drawpatchwireframe(Graphics2D g2)
  {
    Vector triangles = mesh.getTriangles();
    switch (colormode)
    {
    case FRONTBACK:

      int savemode = rasterizer.getShadingMode();
      rasterizer.setShadingMode(0);
      for (int i = 0; i < triangles.size(); i++)
      {
        Triangle tri = (Triangle) triangles.elementAt(i);
        Punkt3D cam = panel.getScene3D().getCamera();
        if (cam.sub(tri.p1.wc).dotProd(tri.normal) < 0) rasterizer
            .setColor(COLORFRONT);
        else
          rasterizer.setColor(COLORBACK);
        rasterizer.renderTriangle(tri);
        rasterizer.setColor(COLORPATCHMESH);
        // Only edges p1-p2 and p3-p1 are stroked; for the grid triangles of Function2DMeshBuilder
        // these are the cell sides, while the diagonal p2-p3 is left out.
        rasterizer.drawline(tri.p1, tri.p2);
        rasterizer.drawline(tri.p3, tri.p1);
        additionalRendering(tri, g2);
      }
      rasterizer.setShadingMode(savemode);
      break;
    case VERTEXCOLORS:
      for (int i = 0; i < triangles.size(); i++)
      {
        Triangle tri = (Triangle) triangles.elementAt(i);
        rasterizer.setColor(tri.p1.color);
        rasterizer.renderTriangle(tri);
        rasterizer.setColor(COLORPATCHMESH);
        rasterizer.drawline(tri.p1, tri.p2);
        rasterizer.drawline(tri.p3, tri.p1);
        additionalRendering(tri, g2);
      }
      break;
    }
  }

  /**
   * The normal is the cross product of (p2 - p1) and (p3 - p2) in world coordinates, unnormalised,
   * so prepaintcompute must have set wc first; its direction follows the corner order.
   */
  private void computenormals()
  {
    Vector triangles = mesh.getTriangles();
    Punkt3D p1, p2, p3;
    for (int i = 0; i < triangles.size(); i++)
    {
      Triangle tri = (Triangle) triangles.elementAt(i);
      p1 = tri.p1.wc;
      p2 = tri.p2.wc;
      p3 = tri.p3.wc;
      tri.normal = p2.sub(p1).crossProd(p3.sub(p2));
    }
  }

  /**
   * Hidden-line look: each triangle is filled with the background colour before its edges are
   * drawn, so in the sorted order later triangles paint over lines behind them.
   */
  void drawVisibleMesh(Graphics2D g2)
  {
    int savemode = rasterizer.getShadingMode();
    rasterizer.setShadingMode(0);
    rasterizer.setColor(COLORBACKGROUND);
    Vector triangles = mesh.getTriangles();
    for (int i = 0; i < triangles.size(); i++)
    {
      Triangle tri = (Triangle) triangles.elementAt(i);
      rasterizer.setColor(COLORBACKGROUND);
      rasterizer.renderTriangle(tri);
      rasterizer.setColor(COLORMESH);
      rasterizer.drawline(tri.p1, tri.p2);
      rasterizer.drawline(tri.p3, tri.p1);
      additionalRendering(tri, g2);
    }
    rasterizer.setShadingMode(savemode);
  }

  /**
   * The steps run in order: vertex depth needs wc from the first loop, and triangle depth uses the
   * corner wc values.
   */
  public void prepaintcompute()
  {
    if (mesh == null) return;
    Vector triangles = mesh.getTriangles();
    Vector vertices = mesh.getVertices();

    for (int i = 0; i < vertices.size(); i++)
    {
      Vertex3D vertex = (Vertex3D) vertices.elementAt(i);
      vertex.dc = scene3d.mcToDevice(vertex.mc);
      vertex.wc = scene3d.getWC(vertex.mc);
    }

    for (int i = 0; i < vertices.size(); i++)
    {
      Vertex3D vertex = (Vertex3D) vertices.elementAt(i);
      vertex.distance = scene3d.calcdepth(vertex.wc);
    }

    for (int i = 0; i < triangles.size(); i++)
    {
      Triangle tri = (Triangle) triangles.elementAt(i);
      Punkt3D a = tri.p1.wc, b = tri.p2.wc, c = tri.p3.wc;
      // Centroid: the three corners are summed, then scaled by one third.
      Punkt3D center = a.add(b).add(c);
      center.scaleself(1.0 / 3);
      tri.distance = scene3d.calcdepth(center);
    }
    if (colormode == FRONTBACK) computenormals();
    // Collections.sort uses Triangle.compareTo, which returns 1 when this distance is smaller, so
    // triangles with larger distance come first; plain wireframe draws only lines and skips the
    // sort.
    if (drawmode != DRAW_WIREFRAME) Collections.sort(triangles);
  }

  /**
   * set the vertex - color model which determines the colors for each point of
   * the mesh.
   */
  public void setVertexColorModel(ColorModel model)
  {
    colormodel = model;
    calcColors();
  }

  /**
   * set the color mode for the surface.
   * 
   * @see #getColorMode()
   */
  public void setColorMode(int mode)
  {
    colormode = mode;
    // Front/back colouring ignores vertex colours, so they are recomputed only when switching to
    // vertex colours.
    if (colormode == VERTEXCOLORS) calcColors();
  }

  /**
   * return the color mode of the surface
   * 
   * @see #setColorMode(int)
   */
  public int getColorMode()
  {
    return colormode;
  }

  /**
   * return the vertex-color model of the surface
   */
  public ColorModel getColorModel()
  {
    return colormodel;
  }

  /**
   * Calculate the colors of the vertices
   * 
   * @see #setColorMode(int)
   */
  protected void calcColors()
  {
    // Colours the mesh's vertex list against the box spanned by its triangles; without a mesh or
    // triangles nothing changes.
    if (mesh == null) return;
    CoordinateBox3D limits = mesh.getBoundingBox();
    if (limits == null) return;

    Vector vertices = mesh.getVertices();
    colormodel.colorVertices(vertices.iterator(), limits);
  }

  private void drawmesh(Graphics2D g2)
  {
    Vector triangles = mesh.getTriangles();
    for (int i = 0; i < triangles.size(); i++)
    {
      Triangle tri = (Triangle) triangles.elementAt(i);
      rasterizer.setColor(COLORMESH);
      rasterizer.drawline(tri.p1, tri.p2);
      rasterizer.drawline(tri.p3, tri.p1);
      additionalRendering(tri, g2);
    }
  }

  /**
   * returns the mesh's bounding box
   */
  public CoordinateBox3D getBoundingBox()
  {
    if (mesh == null) return null;
    return mesh.getBoundingBox();
  }

  /**
   * @see CoordinateRect2D
   */
  public CoordinateRect2D getXYLimits()
  {
    if (mesh == null) return null;
    CoordinateBox3D cube = mesh.getBoundingBox();
    if (cube == null) return null;
    return new CoordinateRect2D(cube.xmin, cube.xmax, cube.ymin, cube.ymax);
  }

  protected void setAdditionalRendering(AdditionalRendering add)
  {
    addrendering = add;
  }

  private void additionalRendering(Triangle tri, Graphics2D g2)
  {
    // Called after each triangle's own drawing, in the same sorted order.
    if (addrendering != null) addrendering.render(tri, g2);
  }

  /**
   * A drawmode outside the four constants draws nothing.
   */
  public void draw(BufferedImage raster, Graphics2D g2)
  {
    if (mesh == null) return;
    rasterizer.enableZBuffer(false);
    switch (drawmode)
    {
    case DRAW_WIREFRAME:
      drawmesh(g2);
      break;
    case DRAW_VISIBLE_WIREFRAME:
      drawVisibleMesh(g2);
      break;
    case DRAW_PATCH_WIREFRAME:
      drawpatchwireframe(g2);
      break;
    case DRAW_PATCH:
      drawpatch(g2);
      break;
    }
  }
}
