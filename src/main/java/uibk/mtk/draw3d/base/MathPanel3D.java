package uibk.mtk.draw3d.base;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A panel showing a 3D scene, with one status line along the bottom.
 */
public class MathPanel3D extends JPanel {
	protected Scene3D scene3d = new Scene3D();
	private String status;
	private Color statuscolor = Color.black;

	public Scene3D getScene3D() {
		return scene3d;
	}

	/**
	 * Shows "text: message of e" in red.
	 */
	public void reportError(String text, Exception e) {
		setStatus(text + ": " + e.getMessage(), Color.red); //$NON-NLS-1$
	}

	/**
	 * Shows the message of e in red.
	 */
	public void reportError(Exception e) {
		setStatus(e.getMessage(), Color.red);
	}

	/**
	 * Shows text in black.
	 */
	public void reportSuccess(String text) {
		setStatus(text, Color.black);
	}

	private void setStatus(String text, Color color) {
		status = text;
		statuscolor = color;
		repaint();
	}

	/**
	 * Draws the status line along the bottom of the panel.
	 */
	protected void drawStatus(Graphics g) {
		if (status == null)
			return;
		g.setColor(statuscolor);
		g.drawString(status, 5, getHeight() - g.getFontMetrics().getDescent() - 3);
	}
}
