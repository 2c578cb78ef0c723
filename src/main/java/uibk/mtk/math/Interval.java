package uibk.mtk.math;

/**
 * The closed interval [a,b].
 */
public class Interval {
	public double a, b;

	public Interval(double a, double b) {
		this.a = a;
		this.b = b;
	}
}
