/*
 * Builds the tabbed control column. The function tab holds the example loader, the plot-type
 * choice and the surface input. The other three tabs hand the shared drawing panel, axes and
 * surface to library panels for view, scaling, axis style and surface look. Construction writes
 * panelsurface and panelplottype into the applet, so the applet's surface and axes must already
 * exist when this is built.
 */
package uibk.applets.complex3d;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import uibk.mtk.swing.PanelAxes3DStyle;
import uibk.mtk.swing.PanelColoring;
import uibk.mtk.swing.PanelLoadExample;
import uibk.mtk.swing.PanelRendering;
import uibk.mtk.swing.PanelScale3D;
import uibk.mtk.swing.PanelShading;
import uibk.mtk.swing.PanelSurface3DStyle;
import uibk.mtk.swing.PanelView3D;
import uibk.mtk.swing.base.MPanel;

class PanelCommand extends MPanel {
	private AppletComplex3D main;
	public PanelCommand(AppletComplex3D main) {
		this.main=main;
		initComponents();
	}

	private void initComponents() {
		setBorder(BorderFactory.createLineBorder(Color.black));
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		MPanel tab1=new MPanel(),tab2=new MPanel(),tab3=new MPanel();
		MPanel tab4=new MPanel();
		tab1.setLayout(new BoxLayout(tab1,BoxLayout.Y_AXIS));
		tab2.setLayout(new BoxLayout(tab2,BoxLayout.Y_AXIS));
		tab3.setLayout(new BoxLayout(tab3,BoxLayout.Y_AXIS));
		tab4.setLayout(new BoxLayout(tab4,BoxLayout.Y_AXIS));
		// Order matters: the example loader reads text fields of panelsurface, and compute in
		// PanelSurface reads panelplottype, so both are stored on main before anything uses them.
		main.panelsurface=new PanelSurface(main);
		main.panelplottype=new PanelPlotType(main);

		tab1.add(createPanelLoadExamples());
        tab1.add(main.panelplottype);
		tab1.add(main.panelsurface);
		
		tab2.add(new PanelView3D(main.mathpanel3d));
        tab3.add(new PanelScale3D(main.mathpanel3d));
		tab3.add(new PanelAxes3DStyle(main.axescube3d,main.mathpanel3d));
		tab4.add(new PanelSurface3DStyle(main.surface3d,main.mathpanel3d));
		tab4.add(new PanelShading(main.mathpanel3d));
		tab4.add(new PanelColoring(main.mathpanel3d,main.surface3d));		
		tab4.add(new PanelRendering(main.mathpanel3d));

        JTabbedPane tabbedpane=new JTabbedPane();
        tabbedpane.addTab(Messages.getString("Function"),null,tab1,Messages.getString("EnterFunction")); //$NON-NLS-1$ //$NON-NLS-2$
        tabbedpane.addTab(Messages.getString("Projection"),null,tab2,Messages.getString("ProjectionType")); //$NON-NLS-1$ //$NON-NLS-2$
        tabbedpane.addTab(Messages.getString("Axis"),null,tab3,Messages.getString("AxisLabelsEtc")); //$NON-NLS-1$ //$NON-NLS-2$
        tabbedpane.addTab(Messages.getString("SurfaceOptions"),null,tab4,Messages.getString("SurfaceOptions")); //$NON-NLS-1$ //$NON-NLS-2$
        add(tabbedpane);
	}

    /**
     * Each row of exasgn belongs to the label at the same index in exopt, and its three columns
     * line up with optasgn: formula, real interval, imaginary interval. So "sin(z)" is paired with
     * [-4,4] for Re z and [-1.5,1.5] for Im z.
     */
    MPanel createPanelLoadExamples(){
        String exopt[] = { "log(z)", "z^2", "exp(z)","sin(z)" };
        JTextField optasgn[] = { main.panelsurface.textFunction, main.panelsurface.txtIntervalReal,main.panelsurface.txtIntervalImag };
        String exasgn[][] = { {"log(z)","[-1,1]","[-1,1]"},{"z^2","[-1,1]","[-1,1]"},{"exp(z)","[-1,1]","[-1,1]"},{"sin(z)","[-4,4]","[-1.5,1.5]"} };
        return new PanelLoadExample(Messages.getString("Examples"), Messages.getString("Example"), exopt, optasgn, exasgn); //$NON-NLS-1$ //$NON-NLS-2$
    }

}
