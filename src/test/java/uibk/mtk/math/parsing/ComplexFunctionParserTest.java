/*
 * Parses formulas in z and evaluates them at x+iy. The tests cover operator precedence and
 * associativity, every function name, the constants pi, e and i, and that malformed text fails
 * with a message.
 */
package uibk.mtk.math.parsing;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.math.Complex;

public class ComplexFunctionParserTest {
	static Complex at(String formula, double x, double y) throws Exception {
		return ComplexFunctionParser.parse('z', formula).getValue(x, y);
	}

	static void assertValue(double re, double im, String formula, double x, double y) throws Exception {
		Complex w = at(formula, x, y);
		assertEquals(formula, re, w.getReal(), 1e-12);
		assertEquals(formula, im, w.getImag(), 1e-12);
	}

	@Test
	public void precedenceAndAssociativity() throws Exception {
		assertValue(5, 0, "2+3*z^2", 1, 0);
		// ^ groups to the right, so 2^3^2 is 2^(3^2) = 512; grouping to the left would give 64.
		// Unary minus binds looser than ^, so -z^2 at 2 is -4.
		assertValue(512, 0, "2^3^2", 0, 0);
		assertValue(-4, 0, "-z^2", 2, 0);
		assertValue(9, 0, "(1+2)*3", 0, 0);
		// / and - group to the left: 8/2/4 = 1, then 1-1 = 0, then 0-(-1) = 1.
		assertValue(1, 0, "8 / 2 / 4 - 1 - -1", 0, 0);
		assertValue(0.5, 0, "2^-1", 0, 0);
		// At z=1+i, z*i is -1+i, and adding 2i gives -1+3i. Spaces are ignored.
		assertValue(-1, 3, " z * i + 2*i", 1, 1);
		assertValue(Math.PI + Math.E, 0, "pi+e", 0, 0);
		assertValue(2.5, 0, "2.5", 0, 0);
		assertEquals("sin(z)", ComplexFunctionParser.parse('z', "sin(z)").toString());
	}

	@Test
	public void everyFunctionName() throws Exception {
		Complex z = new Complex(1, 2);
		Complex sin = z.sin();
		assertValue(sin.getReal(), sin.getImag(), "sin(z)", 1, 2);
		Complex[] expected = { new Complex(z.abs()), z.acos(), z.asin(), z.atan(), z.cos(), z.exp(),
				z.log(), z.sqrt(), z.tan() };
		String[] names = { "abs", "acos", "asin", "atan", "cos", "exp", "log", "sqrt", "tan" };
		for (int k = 0; k < names.length; k++)
			assertValue(expected[k].getReal(), expected[k].getImag(), names[k] + "(z)", 1, 2);
		for (String example : new String[] { "log(z)", "z^2", "exp(z)", "sin(z)" })
			assertNotNull(ComplexFunctionParser.parse('z', example));
	}

	@Test
	public void syntaxErrorsSayWhatIsWrong() {
		// The cases are empty and blank text, an unknown function, a wrong variable, unbalanced
		// brackets, two operands side by side, a missing operand and a function without brackets.
		String[] wrong = { "", "  ", "sinh(z)", "x+1", "sin(z", "(z+1", "z)", "z 2", "2*", "sin z+" };
		for (String text : wrong) {
			try {
				ComplexFunctionParser.parse('z', text);
				fail(text);
			} catch (Exception e) {
				// Any exception passes, provided its message is not null and does not start with
				// '!'.
				assertTrue(text, e.getMessage() != null && !e.getMessage().startsWith("!"));
			}
		}
	}
}
