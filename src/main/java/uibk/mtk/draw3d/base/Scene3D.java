package uibk.mtk.draw3d.base;

import java.awt.Point;

import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.Punkt3D;

/**
 * Maps model coordinates (mc) to world coordinates (wc) and to device coordinates (dc). The world
 * is the bounding box mapped to [-sx,sx]x[-sy,sy]x[-sz,sz]; the camera looks at its centre from
 * the direction the two view angles give.
 */
public class Scene3D {
	/**
	 * projection constants
	 */
	public static final int PARALLEL = 0, CENTRAL = 1;

	/**
	 * Distance of the camera from the origin; the world box has a radius of at most 2*sqrt(3) for
	 * scale factors up to 2.
	 */
	static final double CAMERADIST = 8;

	/**
	 * Space in pixels kept free around the box for the axis labels.
	 */
	static final int MARGIN = 50;

	private CoordinateBox3D box = new CoordinateBox3D(-1, 1, -1, 1, -1, 1);
	private double phi = 30, theta = 30;
	private int projection = CENTRAL;
	private double scalex = 1, scaley = 1, scalez = 1;
	private int width = 600, height = 600;

	public void setBoundingBox(CoordinateBox3D box) {
		this.box = box;
	}

	public CoordinateBox3D getBoundingBox() {
		return box;
	}

	/**
	 * Sets the turn about the vertical z axis, in degrees.
	 */
	public void setPhi(double phi) {
		this.phi = phi;
	}

	public double getPhi() {
		return phi;
	}

	/**
	 * Sets the height of the view above the xy-plane, in degrees; positive is seen from above.
	 */
	public void setTheta(double theta) {
		this.theta = theta;
	}

	public double getTheta() {
		return theta;
	}

	/**
	 * PARALLEL or CENTRAL
	 */
	public void setProjection(int projection) {
		this.projection = projection;
	}

	public int getProjection() {
		return projection;
	}

	public void setScaleX(double s) {
		scalex = s;
	}

	public double getScaleX() {
		return scalex;
	}

	public void setScaleY(double s) {
		scaley = s;
	}

	public double getScaleY() {
		return scaley;
	}

	public void setScaleZ(double s) {
		scalez = s;
	}

	public double getScaleZ() {
		return scalez;
	}

	/**
	 * Sets the size of the panel in pixels.
	 */
	public void setDeviceSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static double map(double min, double max, double s, double v) {
		if (max == min)
			return 0;
		return s * (2 * (v - min) / (max - min) - 1);
	}

	/**
	 * The world coordinates of mc: each axis mapped linearly from the box's range to [-s,s].
	 */
	public Punkt3D getWC(Punkt3D mc) {
		Punkt3D wc = new Punkt3D();
		wc.x1 = map(box.xmin, box.xmax, scalex, mc.x1);
		wc.x2 = map(box.ymin, box.ymax, scaley, mc.x2);
		wc.x3 = map(box.zmin, box.zmax, scalez, mc.x3);
		return wc;
	}

	/**
	 * The camera in world coordinates: CAMERADIST times the toward-viewer direction e.
	 */
	public Punkt3D getCamera() {
		double p = Math.toRadians(phi), t = Math.toRadians(theta);
		Punkt3D cam = new Punkt3D();
		cam.x1 = CAMERADIST * Math.cos(t) * Math.cos(p);
		cam.x2 = CAMERADIST * Math.cos(t) * Math.sin(p);
		cam.x3 = CAMERADIST * Math.sin(t);
		return cam;
	}

	/**
	 * The distance of the world point wc from the camera.
	 */
	public double calcdepth(Punkt3D wc) {
		Punkt3D cam = getCamera();
		double dx = wc.x1 - cam.x1, dy = wc.x2 - cam.x2, dz = wc.x3 - cam.x3;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * The pixel where mc lands. The bounding sphere of the world box, projected, fits into the
	 * panel less MARGIN on each side.
	 */
	public Point mcToDevice(Punkt3D mc) {
		Punkt3D w = getWC(mc);
		double p = Math.toRadians(phi), t = Math.toRadians(theta);
		double sp = Math.sin(p), cp = Math.cos(p), st = Math.sin(t), ct = Math.cos(t);
		// view frame: right, up, toward viewer
		double u = -sp * w.x1 + cp * w.x2;
		double v = -st * cp * w.x1 - st * sp * w.x2 + ct * w.x3;
		double e = ct * cp * w.x1 + ct * sp * w.x2 + st * w.x3;
		double r = Math.sqrt(scalex * scalex + scaley * scaley + scalez * scalez);
		if (projection == CENTRAL) {
			double f = CAMERADIST / (CAMERADIST - e);
			u *= f;
			v *= f;
			// radius of the projected bounding sphere
			r = CAMERADIST * r / Math.sqrt(CAMERADIST * CAMERADIST - r * r);
		}
		double k = Math.max(Math.min(width, height) / 2.0 - MARGIN, 10) / r;
		return new Point((int) Math.round(width / 2.0 + k * u), (int) Math.round(height / 2.0 - k * v));
	}
}
