package uibk.mtk.math;

public class MathUtil {
	private MathUtil() {
	}

	/**
	 * The value at x of the line through (x1, y1) and (x2, y2); y1 where x1 = x2.
	 */
	public static double interpolate(double x1, double x2, double y1, double y2, double x) {
		if (x1 == x2)
			return y1;
		return y1 + (y2 - y1) * (x - x1) / (x2 - x1);
	}
}
