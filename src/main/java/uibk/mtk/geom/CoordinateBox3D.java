/*
 * Holds the six public bounds of an axis-parallel box; nothing here checks that each min is at
 * most its max.
 */
package uibk.mtk.geom;

/**
 * An axis-parallel box of space.
 */
public class CoordinateBox3D {
	public double xmin, xmax, ymin, ymax, zmin, zmax;

	public CoordinateBox3D() {
	}

	public CoordinateBox3D(double xmin, double xmax, double ymin, double ymax, double zmin, double zmax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
		this.zmin = zmin;
		this.zmax = zmax;
	}
}
