package uibk.mtk.math;

import uibk.mtk.math.functions.Function1D;

/**
 * Finds jumps and poles of a function along a segment, judged against the z range [zmin, zmax] of
 * a sampled surface.
 */
public class SingularityChecker {
	private double zmin, zmax;

	/**
	 * zmin = +inf and zmax = -inf (no finite sample) make every check say true: no sample then
	 * lies inside [zmin - range, zmax + range].
	 */
	public SingularityChecker(double zmin, double zmax) {
		this.zmin = zmin;
		this.zmax = zmax;
	}

	/**
	 * Samples g at 9 equally spaced points of [a, b]. True when a sample is not finite, lies more
	 * than zmax - zmin outside [zmin, zmax], or differs from its neighbour by more than half of
	 * zmax - zmin.
	 */
	public boolean hasSingularity(Function1D g, double a, double b) {
		double range = zmax - zmin;
		double prev = 0;
		for (int i = 0; i <= 8; i++) {
			double v = g.getValue(a + (b - a) * i / 8);
			if (Double.isNaN(v) || Double.isInfinite(v) || v < zmin - range || v > zmax + range)
				return true;
			if (i > 0 && Math.abs(v - prev) > range / 2)
				return true;
			prev = v;
		}
		return false;
	}
}
