package uibk.mtk.parser.complexparser;

import uibk.mtk.math.Complex;

/**
 * Recursive-descent parser for formulas in one complex variable:
 *
 * <pre>
 * sum     = product { ('+' | '-') product }
 * product = unary { ('*' | '/') unary }
 * unary   = '-' unary | power
 * power   = primary [ '^' unary ]
 * primary = number | variable | i | pi | e | function '(' sum ')' | '(' sum ')'
 * </pre>
 */
public class Parser {
	private static final String[] FUNCTIONS = { "abs", "acos", "asin", "atan", "cos", "exp", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"log", "sin", "sqrt", "tan" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/** UnaryExpr operator codes of FUNCTIONS */
	private static final int[] CODES = { 100, 101, 102, 103, 105, 106, 108, 111, 112, 113 };

	private Variable var;
	private String text;
	private int pos;

	/** var stands for every occurrence of its name */
	public Parser(Variable var) {
		this.var = var;
	}

	public Expr parse(String text) throws Exception {
		this.text = text;
		pos = 0;
		if (peek() == 0)
			throw new Exception(Messages.getString("Parser.0")); //$NON-NLS-1$
		Expr e = sum();
		if (peek() != 0)
			throw error("Parser.4"); //$NON-NLS-1$
		return e;
	}

	/** skips white space and returns the next char, or 0 at the end */
	private char peek() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
		return pos < text.length() ? text.charAt(pos) : 0;
	}

	/** the message of key, followed by the position (counted from 1) */
	private Exception error(String key) {
		return new Exception(Messages.getString(key) + ' ' + (pos + 1));
	}

	private Expr sum() throws Exception {
		Expr e = product();
		for (char c = peek(); c == '+' || c == '-'; c = peek()) {
			pos++;
			e = new BinaryExpr(c, e, product());
		}
		return e;
	}

	private Expr product() throws Exception {
		Expr e = unary();
		for (char c = peek(); c == '*' || c == '/'; c = peek()) {
			pos++;
			e = new BinaryExpr(c, e, unary());
		}
		return e;
	}

	private Expr unary() throws Exception {
		if (peek() == '-') {
			pos++;
			return new UnaryExpr(109, unary());
		}
		Expr e = primary();
		if (peek() == '^') {
			pos++;
			return new BinaryExpr('^', e, unary());
		}
		return e;
	}

	private Expr primary() throws Exception {
		char c = peek();
		int start = pos;
		if (c == '(')
			return bracket();
		if (Character.isDigit(c)) {
			while (pos < text.length() && Character.isDigit(text.charAt(pos)))
				pos++;
			if (pos < text.length() && text.charAt(pos) == '.') {
				pos++;
				while (pos < text.length() && Character.isDigit(text.charAt(pos)))
					pos++;
			}
			return new LiteralExpr(new Complex(Double.parseDouble(text.substring(start, pos))));
		}
		if (!Character.isLetter(c))
			throw error("Parser.5"); //$NON-NLS-1$
		while (pos < text.length() && Character.isLetter(text.charAt(pos)))
			pos++;
		String name = text.substring(start, pos);
		if (name.equals(var.name))
			return var;
		if (name.equals("i")) //$NON-NLS-1$
			return new LiteralExpr(new Complex(0, 1));
		if (name.equals("pi")) //$NON-NLS-1$
			return new LiteralExpr(new Complex(Math.PI));
		if (name.equals("e")) //$NON-NLS-1$
			return new LiteralExpr(new Complex(Math.E));
		for (int k = 0; k < FUNCTIONS.length; k++) {
			if (name.equals(FUNCTIONS[k])) {
				if (peek() != '(')
					throw new Exception(Messages.getString("Parser.3") + ' ' + name); //$NON-NLS-1$
				return new UnaryExpr(CODES[k], bracket());
			}
		}
		throw new Exception(Messages.getString("Parser.1") + ' ' + name); //$NON-NLS-1$
	}

	/** '(' sum ')', at an opening bracket */
	private Expr bracket() throws Exception {
		pos++;
		Expr e = sum();
		if (peek() != ')')
			throw error("Parser.2"); //$NON-NLS-1$
		pos++;
		return e;
	}
}
