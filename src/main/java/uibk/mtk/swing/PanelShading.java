/*
 * A Swing panel with flat and Gouraud radio buttons that sets the shading mode of the 3D panel's
 * rasterizer, 0 for flat and 1 for Gouraud, then repaints. The rasterizer is looked up through the
 * panel on every click and at setup, not cached, so each change goes to whatever getRasterizer
 * returns at that moment.
 */
package uibk.mtk.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import uibk.mtk.draw3d.base.RMathPanel3D;
import uibk.mtk.swing.base.TitledPanel;

public class PanelShading extends TitledPanel implements ActionListener {
	RMathPanel3D mathpanel3d;

	/**
	 * The super call must come first, as Java requires, so the title is set before a null panel is
	 * rejected; the rejection happens before any button is built.
	 */
	public PanelShading(RMathPanel3D mathpanel3d) {
		super(Messages.getString("PanelShading.0")); //$NON-NLS-1$
		if (mathpanel3d == null) {
			throw new NullPointerException(Messages.getString("PanelShading.1")); //$NON-NLS-1$
		}

		this.mathpanel3d = mathpanel3d;
	
		initComponents();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// shading mode 0: flat, 1: gouraud
		if (e.getActionCommand().equals("gouraud")) { //$NON-NLS-1$
			// Reaches the rasterizer through the panel on each click, so a rasterizer swapped into
			// the panel after construction is the one updated.
			mathpanel3d.getRasterizer().setShadingMode(1);
		}
		if (e.getActionCommand().equals("flat")) { //$NON-NLS-1$
			mathpanel3d.getRasterizer().setShadingMode(0);
		}
		mathpanel3d.repaint();
	}

	@SuppressWarnings("nls")
	void initComponents() {

		GridBagConstraints gridBagConstraints;
		ButtonGroup groupShadingOpt;

		this.setLayout(new GridBagLayout());
		this.setMaximumSize(new Dimension(1000, 90));
		// radio buttons
		groupShadingOpt = new ButtonGroup();
		JRadioButton radioFlat = new JRadioButton(Messages.getString("PanelShading.4")); //$NON-NLS-1$
		radioFlat.setActionCommand("flat"); //$NON-NLS-1$
		radioFlat.addActionListener(this);

		JRadioButton radioGouraud = new JRadioButton(Messages.getString("PanelShading.6")); //$NON-NLS-1$
		radioGouraud.setActionCommand("gouraud"); //$NON-NLS-1$
		radioGouraud.addActionListener(this);

		groupShadingOpt.add(radioFlat);
		groupShadingOpt.add(radioGouraud);
		// Any mode other than 1 shows flat as selected, so an unexpected value still leaves
		// exactly one button on.
		if (mathpanel3d.getRasterizer().getShadingMode() == 1) {
			radioGouraud.setSelected(true);
		} else {
			radioFlat.setSelected(true);
		}
		// Flat goes in row 0 with a 5-pixel top inset and Gouraud goes in row 1; both are aligned
		// west and not stretched.
		gridBagConstraints = new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0);
		this.add(radioFlat, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioGouraud, gridBagConstraints);
	}

}
