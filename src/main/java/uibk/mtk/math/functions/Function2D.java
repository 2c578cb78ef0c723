package uibk.mtk.math.functions;

import uibk.mtk.geom.Punkt2D;
import uibk.mtk.geom.Vector2D;

/**
 * A real function of two real variables.
 */
public interface Function2D {
	double getValue(double x, double y);

	double getValue(Punkt2D p);

	/**
	 * the derivative at a in the direction v
	 */
	double getDerivate(Punkt2D a, Vector2D v);
}
