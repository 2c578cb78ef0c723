package uibk.mtk.math.functions;

/**
 * A real function of one real variable.
 */
public interface Function1D {
	double getValue(double x);

	double getDerivation(double x) throws Exception;
}
