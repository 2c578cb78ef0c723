package uibk.mtk.lang;

/**
 * A computation that cannot give a result.
 */
public class ComputationException extends Exception {
	public ComputationException(String message) {
		super(message);
	}
}
