/*
 * Evaluates one binary formula node: it computes the left operand, then the right, and combines
 * them with the Complex operation named by the operator character.
 */
package uibk.mtk.parser.complexparser;

import uibk.mtk.math.Complex;

class BinaryExpr extends Expr {
	char rator; // one of + - * / ^
	Expr rand0, rand1;

	BinaryExpr(char rator, Expr rand0, Expr rand1) {
		this.rator = rator;
		this.rand0 = rand0;
		this.rand1 = rand1;
	}

	public Complex value() {
		Complex a = rand0.value();
		Complex b = rand1.value();

		switch (rator) {
		case '+':
			return a.add(b);
		case '-':
			return a.sub(b);
		case '*':
			return a.mul(b);
		case '/':
			return a.div(b);
		case '^':
			return a.pow(b);
		default:
			// This is reached only for a character other than the five handled above.
			throw new RuntimeException(Messages.getString("Expr.0")); // unimplemented //$NON-NLS-1$
		}
	}
}
