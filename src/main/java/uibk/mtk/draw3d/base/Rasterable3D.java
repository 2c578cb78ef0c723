package uibk.mtk.draw3d.base;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import uibk.mtk.draw3d.rasterizer.Rasterizer;

/**
 * Base of the objects an RMathPanel3D draws. The panel sets panel, scene3d and rasterizer when the
 * object is added.
 */
public abstract class Rasterable3D {
	protected MathPanel3D panel;
	protected Scene3D scene3d;
	protected Rasterizer rasterizer;
	private boolean visible = true;

	/**
	 * Hidden objects are not drawn.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Draws the object into the panel's image; g2 draws on the same image.
	 */
	public abstract void draw(BufferedImage raster, Graphics2D g2);
}
