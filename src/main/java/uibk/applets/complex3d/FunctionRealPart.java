/*
 * Gives as surface height the real part of f at z = x + iy, so f(z) = 3 + 4i gives 3; the text is
 * a localized prefix before the formula.
 */
package uibk.applets.complex3d;

import uibk.mtk.geom.Punkt2D;
import uibk.mtk.geom.Vector2D;
import uibk.mtk.math.functions.ComplexFunction;
import uibk.mtk.math.functions.Function2D;

public final class FunctionRealPart implements Function2D {
	private ComplexFunction f;
	public FunctionRealPart(ComplexFunction f) {
		this.f=f;
	}
	public double getValue(double x, double y) {
		return f.getValue(x,y).getReal();
	}
	public String toString() {
		return Messages.getString("FunctionRealPart.Real")+f.toString(); //$NON-NLS-1$
	}
	
	public double getValue(Punkt2D p) {
		return f.getValue(p.x,p.y).getReal();	    
	}
	
	/**
	 * No derivative is provided; any call throws.
	 */
	public double getDerivate(Punkt2D a, Vector2D v) {
		throw new RuntimeException("");		 //$NON-NLS-1$
	}
}
