/*
 * Adds vector products to the Punkt3D coordinates: dotProd returns a scalar, and crossProd returns
 * a new vector perpendicular to both operands.
 */
package uibk.mtk.geom;

/**
 * A vector of space.
 */
public class Vector3D extends Punkt3D {
	public Vector3D() {
	}

	public double dotProd(Vector3D v) {
		return x1 * v.x1 + x2 * v.x2 + x3 * v.x3;
	}

	public Vector3D crossProd(Vector3D v) {
		Vector3D n = new Vector3D();
		n.x1 = x2 * v.x3 - x3 * v.x2;
		n.x2 = x3 * v.x1 - x1 * v.x3;
		n.x3 = x1 * v.x2 - x2 * v.x1;
		return n;
	}
}
