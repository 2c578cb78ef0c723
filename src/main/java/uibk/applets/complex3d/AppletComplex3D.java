/*
 * Sets up a 3D plot of a complex function. A surface that starts hidden and a labelled axes cube
 * go into the drawing panel. A tabbed control panel built from this instance drives them, and main
 * starts it standalone.
 */
package uibk.applets.complex3d;

import uibk.mtk.draw3d.axescube3d.AxesCube3D;
import uibk.mtk.draw3d.base.RMathPanel3D;
import uibk.mtk.draw3d.objects.surface3d.Surface3D;
import uibk.mtk.swing.appletbase.AppletBase;

public class AppletComplex3D extends AppletBase {
	RMathPanel3D mathpanel3d = new RMathPanel3D();
	Surface3D surface3d;
	final static char VARNAME='z';
	PanelSurface panelsurface;
	PanelPlotType panelplottype;
	AxesCube3D axescube3d;
	/**
	 * Slider bounds and start value for the points per grid side; PanelSurface builds an n by n
	 * mesh from them.
	 */
	final static int GRIDMAX=40,GRIDMIN=3,GRIDDEFAULT=20;

	protected void initComponents() {
		super.initComponents();

		surface3d = new Surface3D();
		surface3d.setVisible(false);

		axescube3d = new AxesCube3D();
		axescube3d.enableLabels(true);
		axescube3d.setLabels(Messages.getString("AppletComplex3D.RealZ"), Messages.getString("AppletComplex3D.ImZ"), Messages.getString("AppletComplex3D.ReFofZ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		mathpanel3d.add(surface3d);
		mathpanel3d.add(axescube3d);
		super.setMainPanel(mathpanel3d);
		super.setControlPanel(new PanelCommand(this));
	}


	public static void main(String[] args) {
		runmain(new AppletComplex3D(), Messages.getString("AppletComplex3D.ComplexFunction")); //$NON-NLS-1$
	}

}
