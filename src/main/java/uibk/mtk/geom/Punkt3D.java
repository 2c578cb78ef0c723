package uibk.mtk.geom;

/**
 * A point of space with the coordinates x1, x2, x3.
 */
public class Punkt3D {
	public double x1, x2, x3;

	public Punkt3D() {
	}

	/**
	 * true when all three coordinates are finite.
	 */
	public boolean isReal() {
		return Double.isFinite(x1) && Double.isFinite(x2) && Double.isFinite(x3);
	}

	/**
	 * the vector this - p
	 */
	public Vector3D sub(Punkt3D p) {
		Vector3D v = new Vector3D();
		v.x1 = x1 - p.x1;
		v.x2 = x2 - p.x2;
		v.x3 = x3 - p.x3;
		return v;
	}

	/**
	 * a new point this + p
	 */
	public Punkt3D add(Punkt3D p) {
		Punkt3D q = new Punkt3D();
		q.x1 = x1 + p.x1;
		q.x2 = x2 + p.x2;
		q.x3 = x3 + p.x3;
		return q;
	}

	/**
	 * scales this point in place
	 */
	public void scaleself(double s) {
		x1 *= s;
		x2 *= s;
		x3 *= s;
	}
}
