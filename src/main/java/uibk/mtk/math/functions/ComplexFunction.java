package uibk.mtk.math.functions;

import uibk.mtk.math.Complex;

/**
 * A complex function of one complex variable.
 */
public interface ComplexFunction {
	/**
	 * the value at x + iy
	 */
	Complex getValue(double x, double y);
}
