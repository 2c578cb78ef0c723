/*
 * Evaluates a one-argument operation on a complex number: the operand subtree is evaluated first,
 * then the integer operator code picks the Complex method that gives the result.
 */
package uibk.mtk.parser.complexparser;

import uibk.mtk.math.Complex;

class UnaryExpr extends Expr {
	int rator; // operator
	Expr rand; // operand

	UnaryExpr(int rator, Expr rand) {
		this.rator = rator;
		this.rand = rand;
	}

	public Complex value() {
		Complex arg = rand.value();

		// The constructor does not check the code, so an unmatched code is only rejected here,
		// when value() runs, by the RuntimeException in the default branch.
		switch (rator) {
		case 100: // abs
			return new Complex(arg.abs());
		case 101: // acos
			return arg.acos();
		case 102: // asin
			return arg.asin();
		case 103: // atan
			return arg.atan();
		case 105: // cos
			return arg.cos();
		case 106: // exp
			return arg.exp();
		case 108: // log
			return arg.log();
		case 109: // negation
			return arg.neg();
		case 111: // sin
			return arg.sin();
		case 112: // sqrt
			return arg.sqrt();
		case 113: // tan
			return arg.tan();
		default:
			throw new RuntimeException(Messages.getString("Expr.0")); // unimplemented //$NON-NLS-1$
		}
	}
}
