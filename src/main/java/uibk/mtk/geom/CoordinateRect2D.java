package uibk.mtk.geom;

/**
 * An axis-parallel rectangle of the plane.
 */
public class CoordinateRect2D {
	public double xmin, xmax, ymin, ymax;

	public CoordinateRect2D(double xmin, double xmax, double ymin, double ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}
}
