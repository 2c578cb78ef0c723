/*
 * Holds the surface input (a formula in z, the grid size and the real and imaginary ranges) and
 * turns it into the plotted mesh. compute parses the formula, reads the slider and both intervals,
 * and wraps the function by the plot type chosen in PanelPlotType. It then builds the mesh, hands
 * it to the applet's surface and fits the scene box to it. Each failing step reports through the
 * drawing panel and stops. Only a failure while building the mesh also hides the surface.
 */
package uibk.applets.complex3d;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import uibk.mtk.draw3d.objects.surface3d.Function2DMeshBuilder;
import uibk.mtk.draw3d.objects.surface3d.Mesh;
import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.CoordinateRect2D;
import uibk.mtk.math.Interval;
import uibk.mtk.math.functions.ComplexFunction;
import uibk.mtk.math.functions.Function2D;
import uibk.mtk.math.parsing.ComplexFunctionParser;
import uibk.mtk.swing.base.IntervalTextField;
import uibk.mtk.swing.base.MPanel;

public class PanelSurface extends MPanel implements ActionListener {
	/**
	 * textFunction is replaced in initComponents and the interval fields are first set there, so
	 * other classes must read these fields only after the constructor has run, as PanelCommand
	 * does.
	 */
	JTextField textFunction=new JTextField();
    JButton buttonCalc;
	JSlider sliderMeshPoints;
	JLabel labelmesh,labeldomain;
    AppletComplex3D main;
    IntervalTextField txtIntervalReal,txtIntervalImag;

	public PanelSurface(AppletComplex3D main) {
		this.main=main;
		initComponents();
	}

	/**
	 * Parse errors are reported on the drawing panel and turned into null, which compute takes as
	 * the signal to stop.
	 */
	private ComplexFunction getFunction() {
		try {
			return ComplexFunctionParser.parse(AppletComplex3D.VARNAME,textFunction.getText());
		} catch(Exception e) {
			main.mathpanel3d.reportError(Messages.getString("ErrorInFunction"),e); //$NON-NLS-1$
			return null;
		}
	}


	/**
	 * Modulus is checked first, then imaginary part; anything else, including the default
	 * selection, gives the real part.
	 */
	private Function2D getFunction2D(ComplexFunction f) {
        if(main.panelplottype.optAbs.isSelected()) {
            return new FunctionAbs(f);
        } else if(main.panelplottype.optImagPart.isSelected()) {
            return new FunctionImagPart(f);            
        } 
        return new FunctionRealPart(f);
    }

	void compute() {
		ComplexFunction function=getFunction();
		if(function==null)
			return;

		// The slider range is 3 to 40 points per side, so at the default of 20 the mesh is 20 by
		// 20.
		int n=sliderMeshPoints.getValue();
		Interval intervalreal,intervalimag;
		try {
			intervalreal=txtIntervalReal.getInterval();
			intervalimag=txtIntervalImag.getInterval();
		} catch(Exception e) {
			main.mathpanel3d.reportError(e);
			return;
		}
		// Re z spans x and Im z spans y: for the sin(z) example, [-4,4] and [-1.5,1.5] give a
		// rectangle from -4 to 4 across and -1.5 to 1.5 deep.
		CoordinateRect2D limits=new CoordinateRect2D(intervalreal.a,intervalreal.b,intervalimag.a,intervalimag.b);
		Function2D f=getFunction2D(function);

		Mesh mesh;
		try {
			Function2DMeshBuilder meshbuilder=new Function2DMeshBuilder(f);
			mesh=meshbuilder.build(limits,n,n,true);
			main.surface3d.setMesh(mesh);
		} catch(Exception e) {
			// The surface is hidden and the scene box replaced by a freshly constructed one, so
			// whatever mesh surface3d still holds is not drawn.
			main.surface3d.setVisible(false);
			main.mathpanel3d.getScene3D().setBoundingBox(new CoordinateBox3D());
			main.mathpanel3d.reportError(e);
			return;
		}
		// The scene's box is taken from the new surface, so the view rescales to the computed
		// heights.
		CoordinateBox3D box=main.surface3d.getBoundingBox();
		main.mathpanel3d.getScene3D().setBoundingBox(box);
		main.surface3d.setVisible(true);
		// The message starts with the wrapper's text, for example |sin(z)| for the modulus,
		// followed by the localized Drawn text.
		main.mathpanel3d.reportSuccess(f+Messages.getString("Drawn")); //$NON-NLS-1$
		main.mathpanel3d.repaint();
	}
	
	public void actionPerformed(ActionEvent ev) {
		// All three fields and the button share this localized action command, so Enter in a field
		// and a click both land here. If the key is missing, both sides read "!Compute!" and still
		// match.
		if(ev.getActionCommand().equals(Messages.getString("Compute"))){ //$NON-NLS-1$
			compute();			
			main.mathpanel3d.repaint();
		}
	}
    
	void initComponents() {
        TitledBorder border = BorderFactory.createTitledBorder(Messages.getString("EnterSurface")); //$NON-NLS-1$
        setBorder(border);
		setLayout(new GridBagLayout());
        setMaximumSize(new Dimension(2000, 320));
		// The label starts from GRIDDEFAULT and is kept in step afterwards by the slider listener.
		int n=AppletComplex3D.GRIDDEFAULT;
        labelmesh = new JLabel(Messages.getString("NumberOfGridPoints")+n+"x"+n);
		labelmesh.setFont(labelmesh.getFont().deriveFont(Font.BOLD));
        labeldomain = new JLabel(Messages.getString("Domain"));
		labeldomain.setFont(labeldomain.getFont().deriveFont(Font.BOLD));
        textFunction = new JTextField(10);
		textFunction.setActionCommand(Messages.getString("Compute"));
		textFunction.addActionListener(this);
        textFunction.setToolTipText(Messages.getString("EnterFormulaOfComplexFunction"));
        txtIntervalImag = new IntervalTextField(10,Messages.getString("IntervalImaginaryPart"),true); //$NON-NLS-1$
		txtIntervalImag.setActionCommand(Messages.getString("Compute"));
		txtIntervalImag.addActionListener(this);
        txtIntervalImag.setToolTipText(Messages.getString("EnterIntervalImaginaryPart")); //$NON-NLS-1$
        txtIntervalReal = new IntervalTextField(10,Messages.getString("IntervalRealPart"),true);  //$NON-NLS-1$
		txtIntervalReal.setActionCommand(Messages.getString("Compute"));  //$NON-NLS-1$
		txtIntervalReal.addActionListener(this);
        txtIntervalReal.setToolTipText(Messages.getString("EnterIntervalRealPart")); //$NON-NLS-1$
        buttonCalc = new JButton(Messages.getString("Draw")); //$NON-NLS-1$
		buttonCalc.setActionCommand(Messages.getString("Compute")); //$NON-NLS-1$
        buttonCalc.addActionListener(this);
        buttonCalc.setToolTipText(Messages.getString("ComputeAndPlotSurface")); //$NON-NLS-1$
		JLabel labelFormula = new JLabel("f(z)=");
		sliderMeshPoints=new JSlider();
		// Moving the slider only relabels, so 25 shows as 25x25; nothing is recomputed until Draw
		// or Enter.
		sliderMeshPoints.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				JSlider slider = (JSlider)evt.getSource();
				int n=slider.getValue();
                labelmesh.setText(Messages.getString("NumberOfGridPoints")+String.valueOf(n)+"x"+String.valueOf(n)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		});
        // The listener is attached before range and value are set, so setValue(GRIDDEFAULT) passes
        // through it and leaves label and slider agreeing.
        sliderMeshPoints.setMinimum(AppletComplex3D.GRIDMIN); 
        sliderMeshPoints.setMaximum(AppletComplex3D.GRIDMAX); 
        sliderMeshPoints.setValue(AppletComplex3D.GRIDDEFAULT);		
        // Grid rows: formula in row 1; grid label and slider span both columns in rows 2 and 3.
        // The domain heading and the Re z and Im z fields take rows 4 to 6, and the centred Draw
        // button row 7.
        add(labelFormula, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        		GridBagConstraints.WEST, GridBagConstraints.NONE,
        		new Insets(10, 5, 5, 0), 0, 0));
		add(textFunction, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 5, 5, 0), 0, 0));
        add(labelmesh, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 5, 10, 5), 0, 0));
		add(sliderMeshPoints, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0,
		GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		new Insets(0, 5, 20, 5), 0, 0));
        add(labeldomain, new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 5, 10, 5), 0, 0));
        add(new JLabel(Messages.getString("ReZ")), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, //$NON-NLS-1$
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 5, 5, 0), 0, 0));
        add(txtIntervalReal, new GridBagConstraints(1, 5, 1, 1, 0.5, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 5, 5), 0, 0));
        add(new JLabel(Messages.getString("ImZ")), new GridBagConstraints(0, 6, 1, 1, 0.1, 0.0, //$NON-NLS-1$
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 5, 5, 0), 0, 0));
        add(txtIntervalImag, new GridBagConstraints(1, 6, 1, 1, 2.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 15, 5), 0, 0));
        add(buttonCalc, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(20, 0, 0, 0), 0, 0));
    }

}
