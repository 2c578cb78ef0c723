package uibk.mtk.math.parsing;

import uibk.mtk.math.Complex;
import uibk.mtk.math.functions.ComplexFunction;
import uibk.mtk.parser.complexparser.Expr;
import uibk.mtk.parser.complexparser.Parser;
import uibk.mtk.parser.complexparser.Variable;

public class ComplexFunctionParser {
	private ComplexFunctionParser() {}

	/**
	 * Parses text as a function of the variable var. toString of the result gives text back.
	 */
	public static ComplexFunction parse(char var, final String text) throws Exception {
		final Variable v = new Variable(String.valueOf(var));
		final Expr e = new Parser(v).parse(text);
		return new ComplexFunction() {
			public Complex getValue(double x, double y) {
				v.setValue(x, y);
				return e.value();
			}

			public String toString() {
				return text;
			}
		};
	}
}
