/*
 * Checks Complex against known principal values, against identities that round-trip through
 * inverse functions, and against whole, negative, zero, fractional and imaginary powers. The
 * tolerance is 1e-12 unless a test states another.
 */
package uibk.mtk.math;

import static org.junit.Assert.*;

import org.junit.Test;

public class ComplexTest {
	static void assertComplex(double re, double im, Complex z) {
		assertEquals(re, z.getReal(), 1e-12);
		assertEquals(im, z.getImag(), 1e-12);
	}

	@Test
	public void principalValuesOffTheRealAxis() {
		Complex z = new Complex(-1, -1);
		// -1-i lies in the third quadrant, so its principal argument is -3π/4, not 5π/4. log(-1)
		// takes argument +π.
		assertComplex(Math.log(Math.sqrt(2)), -3 * Math.PI / 4, z.log());
		assertComplex(0, Math.PI, new Complex(-1).log());
		assertComplex(0.45508986056222733, -1.09868411346781, z.sqrt());
		// The square root of -4 is 2i, the root with positive imaginary part.
		assertComplex(0, 2, new Complex(-4).sqrt());
		assertComplex(-0.6662394324925153, -1.0612750619050357, z.asin());
		assertComplex(2.2370357592874117, 1.0612750619050357, z.acos());
		assertComplex(-1.0172219678978514, -0.4023594781085251, z.atan());
		assertEquals(Math.sqrt(2), z.abs(), 1e-15);
		// None of the calls above may change z itself.
		assertComplex(-1, -1, z);
	}

	@Test
	public void identities() {
		for (Complex z : new Complex[] { new Complex(0.3, -2), new Complex(-3, 0.5), new Complex(2) }) {
			Complex s = z.sin(), c = z.cos();
			// sin² + cos² must equal 1. Each inverse function followed by its function must give
			// back z, as must log then exp, the square of the root, and add, sub, mul and div.
			assertComplex(1, 0, s.mul(s).add(c.mul(c)));
			assertComplex(z.getReal(), z.getImag(), z.log().exp());
			assertComplex(z.getReal(), z.getImag(), z.sqrt().mul(z.sqrt()));
			assertComplex(z.getReal(), z.getImag(), z.asin().sin());
			assertComplex(z.getReal(), z.getImag(), z.acos().cos());
			assertComplex(z.getReal(), z.getImag(), z.atan().tan());
			assertComplex(z.getReal(), z.getImag(), z.add(z).sub(z).mul(z).div(z));
			assertComplex(z.getReal(), z.getImag(), z.neg().neg());
		}
	}

	@Test
	public void wholePowersMultiply() {
		// The comparison is exact, with no tolerance, so (1+i)^2 must come out as exactly 2i, as
		// repeated multiplication gives: (1+i)(1+i) = 1 + 2i - 1.
		Complex w = new Complex(1, 1).pow(new Complex(2));
		assertEquals(0.0, w.getReal(), 0);
		assertEquals(2.0, w.getImag(), 0);
		assertComplex(0, 0, new Complex(0).pow(new Complex(2)));
		assertComplex(0.5, 0, new Complex(2).pow(new Complex(-1)));
		assertComplex(1, 0, new Complex(0, 3).pow(new Complex(0)));
		assertComplex(0, 1, new Complex(-1).pow(new Complex(0.5)));
		// i^i = exp(i·log i) = exp(i·iπ/2) = e^(-π/2), a real number.
		assertComplex(Math.exp(-Math.PI / 2), 0, new Complex(0, 1).pow(new Complex(0, 1)));
	}
}
