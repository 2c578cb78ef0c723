/*
 * Gives as surface height the imaginary part of f at z = x + iy, so f(z) = 3 + 4i gives 4; the
 * text is a localized prefix before the formula.
 */
package uibk.applets.complex3d;

import uibk.mtk.geom.Punkt2D;
import uibk.mtk.geom.Vector2D;
import uibk.mtk.math.functions.ComplexFunction;
import uibk.mtk.math.functions.Function2D;

public final class FunctionImagPart implements Function2D {
	private ComplexFunction f;
	public FunctionImagPart(ComplexFunction f) {
		this.f=f;
	}
	public double getValue(double x, double y) {
		return f.getValue(x,y).getImag();
	}
	public String toString() {
		return Messages.getString("Imaginary")+f.toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public double getValue(Punkt2D p) {
		return f.getValue(p.x,p.y).getImag();	    
	}	
	
	/**
	 * No derivative is provided; any call throws.
	 */
	public double getDerivate(Punkt2D a, Vector2D v) {
		throw new RuntimeException("");		 //$NON-NLS-1$
	}
}
