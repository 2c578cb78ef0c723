/*
 * A named leaf of an expression tree: value() returns the Complex object created as 0+0i, and both
 * setValue overloads pass new values to that same object.
 */
package uibk.mtk.parser.complexparser;

import uibk.mtk.math.Complex;

public class Variable extends Expr {
	String name;
	private Complex val;

	public Variable(String n) {
		name = n;
		val = new Complex(0.0, 0.0);
	}

	public String toString() {
		return name;
	}

	public Complex value() {
		return val;
	}

	public void setValue(double r, double i) {
		val.set(r, i);

	}

	public void setValue(Complex z) {
		val.set(z);
	}

}
