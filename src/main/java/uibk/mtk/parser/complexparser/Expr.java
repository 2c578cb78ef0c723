package uibk.mtk.parser.complexparser;

import uibk.mtk.math.Complex;

/**
 * A node of a parsed formula.
 */
public abstract class Expr {
	public abstract Complex value();
}
