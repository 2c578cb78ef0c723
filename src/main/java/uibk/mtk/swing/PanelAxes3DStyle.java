/*
 * Keeps an AxesCube3D's visibility and its label flag in step with two check boxes. The
 * constructor stores the cube and the MathPanel3D before initComponents, because the boxes take
 * their first state from the cube. A click on either box reaches actionPerformed, which copies
 * both box states to the cube and then repaints the panel.
 */
package uibk.mtk.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import uibk.mtk.draw3d.axescube3d.AxesCube3D;
import uibk.mtk.draw3d.base.MathPanel3D;
import uibk.mtk.swing.base.TitledPanel;

/**
 * Check boxes that show or hide an AxesCube3D and its labels, then repaint.
 */
public class PanelAxes3DStyle extends TitledPanel implements ActionListener {
	AxesCube3D axescube3d;
	MathPanel3D mathpanel3d;
	JCheckBox checkVisible, checkLabels;

	public PanelAxes3DStyle(AxesCube3D axescube3d, MathPanel3D mathpanel3d) {
		super(Messages.getString("PanelAxes3DStyle.0")); //$NON-NLS-1$
		this.axescube3d = axescube3d;
		this.mathpanel3d = mathpanel3d;
		initComponents();
	}

	/**
	 * Both settings are rewritten on every click, so it does not matter which box fired the event.
	 */
	public void actionPerformed(ActionEvent e) {
		axescube3d.setVisible(checkVisible.isSelected());
		axescube3d.enableLabels(checkLabels.isSelected());
		mathpanel3d.repaint();
	}

	void initComponents() {
		this.setLayout(new GridBagLayout());
		// Caps the height at 90 pixels for any container layout that respects a maximum size.
		this.setMaximumSize(new Dimension(1000, 90));
		// The box starts with the cube's current state, so box and cube agree before the first
		// click.
		checkVisible = new JCheckBox(Messages.getString("PanelAxes3DStyle.1"), axescube3d.isVisible()); //$NON-NLS-1$
		checkVisible.addActionListener(this);
		checkLabels = new JCheckBox(Messages.getString("PanelAxes3DStyle.2"), axescube3d.isLabelsEnabled()); //$NON-NLS-1$
		checkLabels.addActionListener(this);
		// The boxes sit in two rows of one column, anchored west, with a 5-pixel inset above the
		// first row only.
		this.add(checkVisible, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		this.add(checkLabels, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}
}
