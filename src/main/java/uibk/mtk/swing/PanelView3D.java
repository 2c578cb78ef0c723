/*
 * Controls the projection and the two view angles of the MathPanel3D's Scene3D. Two grouped radio
 * buttons choose parallel or central projection, and two sliders set phi from -180 to 180 and
 * theta from -90 to 90 degrees. initComponents reads the scene's current projection and angles, so
 * the controls start in its state. Radio clicks reach actionPerformed, which dispatches on the
 * action command. Slider moves reach stateChanged, which writes both angles back. Each handler
 * repaints the panel afterwards.
 */
package uibk.mtk.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import uibk.mtk.draw3d.base.MathPanel3D;
import uibk.mtk.draw3d.base.Scene3D;
import uibk.mtk.swing.base.TitledPanel;

/**
 * Radio buttons for parallel or central projection and sliders for the two view angles of the
 * panel's Scene3D: the turn about the vertical axis and the height above the xy-plane.
 */
public class PanelView3D extends TitledPanel implements ActionListener, ChangeListener {
	MathPanel3D mathpanel3d;
	Scene3D scene3d;
	JSlider sliderPhi, sliderTheta;

	public PanelView3D(MathPanel3D mathpanel3d) {
		super(Messages.getString("PanelView3D.0")); //$NON-NLS-1$
		this.mathpanel3d = mathpanel3d;
		scene3d = mathpanel3d.getScene3D();
		initComponents();
	}

	public void actionPerformed(ActionEvent e) {
		// These strings must match the action commands set in initComponents. A command that
		// matches neither leaves the projection unchanged but still repaints.
		if (e.getActionCommand().equals("parallel")) { //$NON-NLS-1$
			scene3d.setProjection(Scene3D.PARALLEL);
		}
		if (e.getActionCommand().equals("central")) { //$NON-NLS-1$
			scene3d.setProjection(Scene3D.CENTRAL);
		}
		mathpanel3d.repaint();
	}

	public void stateChanged(ChangeEvent e) {
		// Both angles are written on every change, whichever slider moved. Slider values are
		// integers, so a fractional starting angle is replaced by its rounded value on the first
		// move.
		scene3d.setPhi(sliderPhi.getValue());
		scene3d.setTheta(sliderTheta.getValue());
		mathpanel3d.repaint();
	}

	@SuppressWarnings("nls")
	void initComponents() {
		this.setLayout(new GridBagLayout());
		this.setMaximumSize(new Dimension(1000, 260));
		JRadioButton radioParallel = new JRadioButton(Messages.getString("PanelView3D.1")); //$NON-NLS-1$
		radioParallel.setActionCommand("parallel"); //$NON-NLS-1$
		radioParallel.addActionListener(this);
		JRadioButton radioCentral = new JRadioButton(Messages.getString("PanelView3D.2")); //$NON-NLS-1$
		radioCentral.setActionCommand("central"); //$NON-NLS-1$
		radioCentral.addActionListener(this);
		// The group makes the two buttons exclusive. The setSelected calls below fire no
		// ActionEvent, so building the panel never calls actionPerformed.
		ButtonGroup groupProjection = new ButtonGroup();
		groupProjection.add(radioParallel);
		groupProjection.add(radioCentral);
		// Any projection other than PARALLEL selects the central button.
		if (scene3d.getProjection() == Scene3D.PARALLEL) {
			radioParallel.setSelected(true);
		} else {
			radioCentral.setSelected(true);
		}
		sliderPhi = createSlider(-180, 180, scene3d.getPhi());
		sliderTheta = createSlider(-90, 90, scene3d.getTheta());

		// Everything sits in one column: rows 0 and 1 hold the radio buttons, rows 2 to 5 hold a
		// label above each slider. The bottom insets of 10 separate these groups.
		this.add(radioParallel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		this.add(radioCentral, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
		this.add(new JLabel(Messages.getString("PanelView3D.3")), new GridBagConstraints(0, 2, 1, 1, 0.1, //$NON-NLS-1$
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		this.add(sliderPhi, new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 5), 0, 0));
		this.add(new JLabel(Messages.getString("PanelView3D.4")), new GridBagConstraints(0, 4, 1, 1, 0.1, //$NON-NLS-1$
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		this.add(sliderTheta, new GridBagConstraints(0, 5, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
	}

	/**
	 * A slider in degrees from min to max, at value, with labels every 90 degrees.
	 */
	private JSlider createSlider(int min, int max, double value) {
		// The scene's angle is rounded to whole degrees. A value outside min..max makes JSlider's
		// constructor throw IllegalArgumentException. With spacing 90, phi gets labels at -180,
		// -90, 0, 90 and 180, and theta gets labels at -90, 0 and 90.
		JSlider slider = new JSlider(min, max, (int) Math.round(value));
		slider.setMajorTickSpacing(90);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		slider.addChangeListener(this);
		return slider;
	}
}
