package uibk.mtk.parser.complexparser;

import uibk.mtk.math.Complex;

/**
 * A number or a constant such as i, pi or e.
 */
class LiteralExpr extends Expr {
	Complex val;

	LiteralExpr(Complex val) {
		this.val = val;
	}

	public Complex value() {
		return val;
	}
}
