package uibk.mtk.geom;

import java.awt.geom.Point2D;

/**
 * A point of the plane; x and y are public, as in Point2D.Double.
 */
public class Punkt2D extends Point2D.Double {
	public Punkt2D() {
	}

	public Punkt2D(double x, double y) {
		super(x, y);
	}
}
