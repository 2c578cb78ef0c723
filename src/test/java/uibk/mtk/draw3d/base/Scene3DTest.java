/*
 * Checks Scene3D's mapping of model coordinates. The first test covers the world coordinates of a
 * box's corners under per-axis scale factors, and checks that every corner projects inside the
 * device area for sampled projections and view angles. The second checks that z points up on
 * screen and that the camera position and depth follow theta.
 */
package uibk.mtk.draw3d.base;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.Punkt3D;

public class Scene3DTest {
	static Punkt3D point(double x1, double x2, double x3) {
		Punkt3D p = new Punkt3D();
		p.x1 = x1;
		p.x2 = x2;
		p.x3 = x3;
		return p;
	}

	@Test
	public void worldCoordinatesSpanTheScaledBox() {
		Scene3D scene = new Scene3D();
		// The box spans x from -2 to 4, y from 0 to 1, and a flat z of 5. With scale 0.5 in x and
		// 2 in y, the corners map to ±0.5 and ±2, and the flat z maps to 0.
		scene.setBoundingBox(new CoordinateBox3D(-2, 4, 0, 1, 5, 5));
		scene.setScaleX(0.5);
		scene.setScaleY(2);
		Punkt3D low = scene.getWC(point(-2, 0, 5)), high = scene.getWC(point(4, 1, 5));
		assertArrayEquals(new double[] { -0.5, -2, 0, 0.5, 2, 0 },
				new double[] { low.x1, low.x2, low.x3, high.x1, high.x2, high.x3 }, 1e-12);
		scene.setDeviceSize(300, 200);
		for (int k = 0; k < 2; k++) {
			scene.setProjection(k == 0 ? Scene3D.PARALLEL : Scene3D.CENTRAL);
			for (int phi = -180; phi <= 180; phi += 45)
				for (int theta = -90; theta <= 90; theta += 30) {
					scene.setPhi(phi);
					scene.setTheta(theta);
					for (int c = 0; c < 8; c++) {
						// c%2*6-2 gives x = -2 or 4, and c/2%2 gives y = 0 or 1. z is always 5, so
						// c from 0 to 7 visits the four distinct corners twice each.
						java.awt.Point p = scene.mcToDevice(point(c % 2 * 6 - 2, c / 2 % 2, 5));
						assertTrue(p.toString(), p.x >= 0 && p.x < 300 && p.y >= 0 && p.y < 200);
					}
				}
		}
	}

	@Test
	public void zPointsUpOnScreen() {
		Scene3D scene = new Scene3D();
		assertTrue(scene.mcToDevice(point(0, 0, 1)).y < scene.mcToDevice(point(0, 0, -1)).y);
		// With theta at -30 the camera lies below the xy-plane, so the point at z=-1 must get a
		// smaller calcdepth than the point at z=1.
		scene.setTheta(-30);
		assertTrue(scene.getCamera().x3 < 0);
		assertTrue(scene.calcdepth(point(0, 0, -1)) < scene.calcdepth(point(0, 0, 1)));
	}
}
