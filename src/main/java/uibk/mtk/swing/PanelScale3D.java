/*
 * Lets the user set the x, y and z scale factors of the MathPanel3D's Scene3D with three sliders.
 * The constructor fetches the Scene3D before initComponents, because createSlider reads the
 * current factors to place each knob. A change on any slider calls stateChanged, which writes all
 * three factors back and then repaints.
 */
package uibk.mtk.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import uibk.mtk.draw3d.base.MathPanel3D;
import uibk.mtk.draw3d.base.Scene3D;
import uibk.mtk.swing.base.TitledPanel;

/**
 * Sliders for the Scene3D's scale factors of x, y and z, the relative lengths of the box's edges.
 * A slider value v gives the factor v/10.
 */
public class PanelScale3D extends TitledPanel implements ChangeListener {
	MathPanel3D mathpanel3d;
	Scene3D scene3d;
	JSlider sliderX, sliderY, sliderZ;

	public PanelScale3D(MathPanel3D mathpanel3d) {
		super(Messages.getString("PanelScale3D.0")); //$NON-NLS-1$
		this.mathpanel3d = mathpanel3d;
		scene3d = mathpanel3d.getScene3D();
		initComponents();
	}

	public void stateChanged(ChangeEvent e) {
		// Dividing by 10.0 rather than 10 keeps the fraction: slider value 15 gives 1.5, where
		// integer division would give 1.
		scene3d.setScaleX(sliderX.getValue() / 10.0);
		scene3d.setScaleY(sliderY.getValue() / 10.0);
		scene3d.setScaleZ(sliderZ.getValue() / 10.0);
		mathpanel3d.repaint();
	}

	@SuppressWarnings("nls")
	void initComponents() {
		this.setLayout(new GridBagLayout());
		this.setMaximumSize(new Dimension(1000, 130));
		sliderX = createSlider(scene3d.getScaleX());
		sliderY = createSlider(scene3d.getScaleY());
		sliderZ = createSlider(scene3d.getScaleZ());
		JSlider[] sliders = { sliderX, sliderY, sliderZ };
		String[] names = { "x", "y", "z" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Row i holds the axis name in column 0 and its slider in column 1. Only the slider gets
		// horizontal weight and fill, so it takes the width.
		for (int i = 0; i < 3; i++) {
			this.add(new JLabel(names[i]), new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
			this.add(sliders[i], new GridBagConstraints(1, i, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
		}
	}

	/**
	 * A slider for the factors 0.1 to 2, at factor.
	 */
	private JSlider createSlider(double factor) {
		// The factor is rounded to the nearest tenth, so 1.26 gives 13, which is shown as 1.3. A
		// factor that rounds outside 1..20 makes JSlider's constructor throw
		// IllegalArgumentException. The listener is added after construction, so setting the first
		// value never calls stateChanged.
		JSlider slider = new JSlider(1, 20, (int) Math.round(factor * 10));
		slider.addChangeListener(this);
		return slider;
	}
}
