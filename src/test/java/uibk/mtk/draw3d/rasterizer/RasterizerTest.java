/*
 * Renders two triangles into a 20 by 20 image and reads the pixel at (5,5) to test the
 * Rasterizer's z-buffer and its shading modes. Each helper triangle covers the image's upper-left
 * half, which contains that pixel.
 */
package uibk.mtk.draw3d.rasterizer;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

import uibk.mtk.draw3d.objects.surface3d.Triangle;
import uibk.mtk.draw3d.objects.surface3d.Vertex3D;

public class RasterizerTest {
	static Vertex3D vertex(int x, int y, double distance, Color color) {
		Vertex3D v = new Vertex3D();
		v.dc = new Point(x, y);
		v.distance = distance;
		v.color = color;
		return v;
	}

	static Triangle triangle(double distance, Color color) {
		return new Triangle(vertex(0, 0, distance, color), vertex(19, 0, distance, color),
				vertex(0, 19, distance, color));
	}

	static int centre(Rasterizer r, Triangle first, Triangle second) {
		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		r.setImage(image);
		r.renderTriangle(first);
		r.renderTriangle(second);
		// The mask drops getRGB's alpha byte so the result compares with 0xRRGGBB.
		return image.getRGB(5, 5) & 0xffffff;
	}

	@Test
	public void theZBufferKeepsTheNearerTriangle() {
		Rasterizer r = new Rasterizer();
		Triangle near = triangle(1, Color.red), far = triangle(2, Color.blue);
		// The nearer triangle, at distance 1, must win in both drawing orders. With the z-buffer
		// off, the triangle drawn last wins.
		assertEquals(0xff0000, centre(r, near, far));
		assertEquals(0xff0000, centre(r, far, near));
		r.enableZBuffer(false);
		assertEquals(0x0000ff, centre(r, near, far));
	}

	@Test
	public void flatAndGouraudShading() {
		Rasterizer r = new Rasterizer();
		Triangle t = new Triangle(vertex(0, 0, 1, Color.red), vertex(18, 0, 1, Color.green),
				vertex(0, 18, 1, Color.blue));
		// The default mode blends the three vertex colours, which gives (113,71,71) at (5,5). Mode
		// 0 ignores the vertex colours and fills with the colour set on the rasterizer.
		assertEquals(new Color(113, 71, 71).getRGB() & 0xffffff, centre(r, t, t));
		r.setShadingMode(0);
		r.setColor(Color.yellow);
		assertEquals(0xffff00, centre(r, t, t));
	}
}
