package uibk.mtk.math;

/**
 * A complex number re + i im. Only set changes a number; all other operations return a new one.
 */
public class Complex {
	private static final Complex ONE = new Complex(1);
	private static final Complex I = new Complex(0, 1);

	private double re, im;

	public Complex(double re) {
		this(re, 0);
	}

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double getReal() {
		return re;
	}

	public double getImag() {
		return im;
	}

	/** the modulus */
	public double abs() {
		return Math.hypot(re, im);
	}

	public void set(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public void set(Complex z) {
		set(z.re, z.im);
	}

	public Complex neg() {
		return new Complex(-re, -im);
	}

	public Complex add(Complex w) {
		return new Complex(re + w.re, im + w.im);
	}

	public Complex sub(Complex w) {
		return new Complex(re - w.re, im - w.im);
	}

	public Complex mul(Complex w) {
		return new Complex(re * w.re - im * w.im, re * w.im + im * w.re);
	}

	public Complex div(Complex w) {
		double d = w.re * w.re + w.im * w.im;
		return new Complex((re * w.re + im * w.im) / d, (im * w.re - re * w.im) / d);
	}

	/**
	 * A whole real exponent is done by repeated multiplication, any other w as exp(w log z).
	 */
	public Complex pow(Complex w) {
		if (w.im == 0 && w.re == Math.rint(w.re) && !Double.isInfinite(w.re)) {
			Complex r = new Complex(1), b = this;
			for (double n = Math.abs(w.re); n > 0; n = Math.floor(n / 2)) {
				if (n % 2 == 1)
					r = r.mul(b);
				b = b.mul(b);
			}
			return w.re < 0 ? ONE.div(r) : r;
		}
		return w.mul(log()).exp();
	}

	public Complex exp() {
		double r = Math.exp(re);
		return new Complex(r * Math.cos(im), r * Math.sin(im));
	}

	/** principal branch, imaginary part in (-pi, pi] */
	public Complex log() {
		// + 0.0 turns an imaginary part of -0.0 into 0.0, so log(-1) is i pi, not -i pi.
		return new Complex(Math.log(abs()), Math.atan2(im + 0.0, re));
	}

	/** principal branch, real part >= 0 */
	public Complex sqrt() {
		if (re == 0 && im == 0)
			return new Complex(0);
		double t = Math.sqrt((Math.abs(re) + abs()) / 2);
		if (re >= 0)
			return new Complex(t, im / (2 * t));
		return new Complex(Math.abs(im) / (2 * t), im >= 0 ? t : -t);
	}

	public Complex sin() {
		return new Complex(Math.sin(re) * Math.cosh(im), Math.cos(re) * Math.sinh(im));
	}

	public Complex cos() {
		return new Complex(Math.cos(re) * Math.cosh(im), -Math.sin(re) * Math.sinh(im));
	}

	public Complex tan() {
		return sin().div(cos());
	}

	/** -i log(iz + sqrt(1 - z^2)) */
	public Complex asin() {
		Complex w = I.mul(this).add(ONE.sub(mul(this)).sqrt()).log();
		return new Complex(w.im, -w.re);
	}

	/** -i log(z + i sqrt(1 - z^2)) */
	public Complex acos() {
		Complex w = add(I.mul(ONE.sub(mul(this)).sqrt())).log();
		return new Complex(w.im, -w.re);
	}

	/** (i/2) (log(1 - iz) - log(1 + iz)) */
	public Complex atan() {
		Complex iz = I.mul(this);
		Complex w = ONE.sub(iz).log().sub(ONE.add(iz).log());
		return new Complex(-w.im / 2, w.re / 2);
	}
}
