/*
 * Paints a 3D scene into an off-screen image. Each paint clears the image to white, gives the
 * shared scene and rasterizer the image's size, and lets each visible object run its pre-paint
 * computation and then draw, in the order the objects were added. The finished image is copied
 * onto the panel, with the status line drawn over it.
 */
package uibk.mtk.draw3d.base;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

import uibk.mtk.draw3d.rasterizer.Rasterizer;
import uibk.mtk.lang.PrepaintComputable;

/**
 * A MathPanel3D that draws its Rasterable3D objects, in the order added, into an image through a
 * Rasterizer.
 */
public class RMathPanel3D extends MathPanel3D {
	private Rasterizer rasterizer = new Rasterizer();
	private Vector objects = new Vector();
	private BufferedImage image;

	public RMathPanel3D() {
		setPreferredSize(new Dimension(600, 600));
	}

	public Rasterizer getRasterizer() {
		return rasterizer;
	}

	/**
	 * Hands the object the panel, the scene and the rasterizer and appends it.
	 */
	public void add(Rasterable3D obj) {
		obj.panel = this;
		obj.scene3d = scene3d;
		obj.rasterizer = rasterizer;
		objects.add(obj);
	}

	protected void paintComponent(Graphics g) {
		int w = getWidth(), h = getHeight();
		if (w <= 0 || h <= 0)
			return;
		// The image is kept between paints and rebuilt only when the panel size changes; the
		// rasterizer then resizes its z-buffer to match.
		if (image == null || image.getWidth() != w || image.getHeight() != h)
			image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		g2.setColor(Color.white);
		g2.fillRect(0, 0, w, h);
		// This must come before any object draws, because mcToDevice maps onto this width and
		// height.
		scene3d.setDeviceSize(w, h);
		rasterizer.setImage(image);
		for (int i = 0; i < objects.size(); i++) {
			Rasterable3D obj = (Rasterable3D) objects.elementAt(i);
			if (!obj.isVisible())
				continue;
			if (obj instanceof PrepaintComputable)
				((PrepaintComputable) obj).prepaintcompute();
			obj.draw(image, g2);
		}
		g2.dispose();
		g.drawImage(image, 0, 0, null);
		drawStatus(g);
	}
}
