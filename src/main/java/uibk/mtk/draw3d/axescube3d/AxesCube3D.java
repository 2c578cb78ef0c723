package uibk.mtk.draw3d.axescube3d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import uibk.mtk.draw3d.base.Rasterable3D;
import uibk.mtk.draw3d.objects.surface3d.Vertex3D;
import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.Punkt3D;

/**
 * The edges of the scene's bounding box, optionally with axis labels and the axis ranges.
 */
public class AxesCube3D extends Rasterable3D {
	private static final DecimalFormat FORMAT = new DecimalFormat("0.##", //$NON-NLS-1$
			DecimalFormatSymbols.getInstance(Locale.US));

	/**
	 * Gap in pixels between an edge and its texts.
	 */
	private static final int GAP = 8;

	private boolean labels = false;
	private String labelx = "x", labely = "y", labelz = "z"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public AxesCube3D() {
	}

	public void enableLabels(boolean on) {
		labels = on;
	}

	public boolean isLabelsEnabled() {
		return labels;
	}

	public void setLabels(String x, String y, String z) {
		labelx = x;
		labely = y;
		labelz = z;
	}

	public void setLabelZ(String z) {
		labelz = z;
	}

	public void draw(BufferedImage raster, Graphics2D g2) {
		CoordinateBox3D box = scene3d.getBoundingBox();
		// corner i has x max if bit 0 is set, y max if bit 1, z max if bit 2
		Vertex3D[] v = new Vertex3D[8];
		for (int i = 0; i < 8; i++) {
			v[i] = new Vertex3D((i & 1) == 0 ? box.xmin : box.xmax, (i & 2) == 0 ? box.ymin : box.ymax,
					(i & 4) == 0 ? box.zmin : box.zmax);
			v[i].dc = scene3d.mcToDevice(v[i].mc);
		}
		rasterizer.setColor(Color.black);
		for (int i = 0; i < 8; i++) {
			for (int bit = 1; bit < 8; bit <<= 1) {
				if ((i & bit) == 0)
					rasterizer.drawline(v[i], v[i | bit]);
			}
		}
		if (!labels)
			return;

		Punkt3D mid = new Punkt3D();
		mid.x1 = (box.xmin + box.xmax) / 2;
		mid.x2 = (box.ymin + box.ymax) / 2;
		mid.x3 = (box.zmin + box.zmax) / 2;
		Point centre = scene3d.mcToDevice(mid);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setColor(Color.black);
		// x and y stand at a bottom edge, z at a vertical edge
		drawAxis(g2, v, centre, 1, new int[] { 0, 2 }, labelx, box.xmin, box.xmax);
		drawAxis(g2, v, centre, 2, new int[] { 0, 1 }, labely, box.ymin, box.ymax);
		drawAxis(g2, v, centre, 4, new int[] { 0, 1, 2, 3 }, labelz, box.zmin, box.zmax);
	}

	/**
	 * Labels, of the edges from corner i to corner i|bit for i in starts, the one whose midpoint
	 * lies farthest from the box centre on screen.
	 */
	private void drawAxis(Graphics2D g2, Vertex3D[] v, Point centre, int bit, int[] starts, String label,
			double min, double max) {
		Point p0 = null, p1 = null;
		double best = -1;
		for (int i = 0; i < starts.length; i++) {
			Point a = v[starts[i]].dc, b = v[starts[i] | bit].dc;
			double d = Math.hypot((a.x + b.x) / 2.0 - centre.x, (a.y + b.y) / 2.0 - centre.y);
			if (d > best) {
				best = d;
				p0 = a;
				p1 = b;
			}
		}
		double mx = (p0.x + p1.x) / 2.0, my = (p0.y + p1.y) / 2.0;
		double dx = mx - centre.x, dy = my - centre.y;
		double len = Math.hypot(dx, dy);
		if (len < 1e-9) {
			dx = 0;
			dy = 1;
		} else {
			dx /= len;
			dy /= len;
		}
		drawText(g2, label, mx, my, dx, dy);
		drawText(g2, FORMAT.format(min), p0.x, p0.y, dx, dy);
		drawText(g2, FORMAT.format(max), p1.x, p1.y, dx, dy);
	}

	/**
	 * Draws s centred on the point GAP pixels beyond (x,y) in the direction (dx,dy), counted from
	 * the text's edge.
	 */
	private static void drawText(Graphics2D g2, String s, double x, double y, double dx, double dy) {
		FontMetrics fm = g2.getFontMetrics();
		int w = fm.stringWidth(s), h = fm.getAscent() - fm.getDescent();
		double off = GAP + Math.abs(dx) * w / 2 + Math.abs(dy) * h / 2;
		g2.drawString(s, (int) Math.round(x + dx * off - w / 2.0), (int) Math.round(y + dy * off + h / 2.0));
	}
}
