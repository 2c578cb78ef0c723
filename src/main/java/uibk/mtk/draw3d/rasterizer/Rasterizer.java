package uibk.mtk.draw3d.rasterizer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;

import uibk.mtk.draw3d.objects.surface3d.Triangle;
import uibk.mtk.draw3d.objects.surface3d.Vertex3D;

/**
 * Fills triangles (flat or Gouraud, optionally z-buffered) and draws lines into an image of type
 * TYPE_INT_RGB or TYPE_INT_ARGB.
 */
public class Rasterizer {
	private int[] pixels;
	private double[] zbuffer;
	private int width, height;
	private Graphics2D g;
	private Color color = Color.black;
	private int shadingmode = 1;
	private int renderinghint = 1;
	private boolean zbufferenabled = true;

	/**
	 * Draws into img from now on, with an empty z-buffer.
	 */
	public void setImage(BufferedImage img) {
		if (g != null)
			g.dispose();
		width = img.getWidth();
		height = img.getHeight();
		pixels = ((DataBufferInt) img.getRaster().getDataBuffer()).getData();
		if (zbuffer == null || zbuffer.length != width * height)
			zbuffer = new double[width * height];
		Arrays.fill(zbuffer, Double.POSITIVE_INFINITY);
		g = img.createGraphics();
	}

	public void setColor(Color c) {
		color = c;
	}

	/**
	 * 0: flat, in the current colour; 1: Gouraud, blending the vertex colours.
	 */
	public void setShadingMode(int mode) {
		shadingmode = mode;
	}

	public int getShadingMode() {
		return shadingmode;
	}

	/**
	 * 0: speed; 1: quality (antialiased lines).
	 */
	public void setRenderingHint(int hint) {
		renderinghint = hint;
	}

	public int getRenderingHint() {
		return renderinghint;
	}

	/**
	 * While on, a triangle pixel is kept only where it is nearer than what the pixel holds.
	 */
	public void enableZBuffer(boolean on) {
		zbufferenabled = on;
	}

	/**
	 * Draws the line between the dc points of a and b in the current colour.
	 */
	public void drawline(Vertex3D a, Vertex3D b) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, renderinghint == 1
				? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(color);
		g.drawLine(a.dc.x, a.dc.y, b.dc.x, b.dc.y);
	}

	/**
	 * Fills the pixels inside or on the triangle between the dc points of its vertices.
	 */
	public void renderTriangle(Triangle tri) {
		Vertex3D v0 = tri.p1, v1 = tri.p2, v2 = tri.p3;
		long area = edge(v0.dc, v1.dc, v2.dc.x, v2.dc.y);
		if (area == 0)
			return;
		if (area < 0) {
			// make the order counter-clockwise in the edge functions' sense
			Vertex3D tmp = v1;
			v1 = v2;
			v2 = tmp;
			area = -area;
		}
		Point a = v0.dc, b = v1.dc, c = v2.dc;
		int minx = Math.max(0, Math.min(a.x, Math.min(b.x, c.x)));
		int maxx = Math.min(width - 1, Math.max(a.x, Math.max(b.x, c.x)));
		int miny = Math.max(0, Math.min(a.y, Math.min(b.y, c.y)));
		int maxy = Math.min(height - 1, Math.max(a.y, Math.max(b.y, c.y)));
		if (minx > maxx || miny > maxy)
			return;

		boolean gouraud = shadingmode == 1;
		int flat = 0xff000000 | color.getRGB();
		int c0 = 0, c1 = 0, c2 = 0;
		if (gouraud) {
			c0 = v0.color.getRGB();
			c1 = v1.color.getRGB();
			c2 = v2.color.getRGB();
		}
		double inv = 1.0 / area;

		// edge functions at (minx, miny) and their steps in x and y
		long w0row = edge(b, c, minx, miny), w1row = edge(c, a, minx, miny), w2row = edge(a, b, minx, miny);
		long w0dx = b.y - c.y, w1dx = c.y - a.y, w2dx = a.y - b.y;
		long w0dy = c.x - b.x, w1dy = a.x - c.x, w2dy = b.x - a.x;

		for (int y = miny; y <= maxy; y++) {
			long w0 = w0row, w1 = w1row, w2 = w2row;
			int idx = y * width + minx;
			for (int x = minx; x <= maxx; x++, idx++, w0 += w0dx, w1 += w1dx, w2 += w2dx) {
				if ((w0 | w1 | w2) < 0)
					continue;
				double l0 = w0 * inv, l1 = w1 * inv, l2 = w2 * inv;
				if (zbufferenabled) {
					double z = l0 * v0.distance + l1 * v1.distance + l2 * v2.distance;
					if (z >= zbuffer[idx])
						continue;
					zbuffer[idx] = z;
				}
				if (gouraud)
					pixels[idx] = blend(c0, c1, c2, l0, l1, l2);
				else
					pixels[idx] = flat;
			}
			w0row += w0dy;
			w1row += w1dy;
			w2row += w2dy;
		}
	}

	/**
	 * (q - p) x (r - p): positive when r is left of p->q in the edge functions' sense, zero on the
	 * line.
	 */
	private static long edge(Point p, Point q, long rx, long ry) {
		return (long) (q.x - p.x) * (ry - p.y) - (long) (q.y - p.y) * (rx - p.x);
	}

	private static int blend(int c0, int c1, int c2, double l0, double l1, double l2) {
		int r = (int) (l0 * ((c0 >> 16) & 0xff) + l1 * ((c1 >> 16) & 0xff) + l2 * ((c2 >> 16) & 0xff) + 0.5);
		int g = (int) (l0 * ((c0 >> 8) & 0xff) + l1 * ((c1 >> 8) & 0xff) + l2 * ((c2 >> 8) & 0xff) + 0.5);
		int b = (int) (l0 * (c0 & 0xff) + l1 * (c1 & 0xff) + l2 * (c2 & 0xff) + 0.5);
		return 0xff000000 | (Math.min(r, 255) << 16) | (Math.min(g, 255) << 8) | Math.min(b, 255);
	}
}
