/*
 * A Swing panel of four radio buttons that changes how the given surface is colored. Three buttons
 * switch to per-vertex coloring with a z, xy or xyz color model, and the fourth switches to
 * front/back coloring. actionPerformed matches each button's action command, updates the surface
 * and then repaints the 3D panel. At construction the selected button is taken from the surface's
 * current color mode and color model.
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

import uibk.mtk.draw3d.base.MathPanel3D;
import uibk.mtk.draw3d.objects.surface3d.ColorModel;
import uibk.mtk.draw3d.objects.surface3d.ColorModelXY;
import uibk.mtk.draw3d.objects.surface3d.ColorModelXYZ;
import uibk.mtk.draw3d.objects.surface3d.ColorModelZ;
import uibk.mtk.draw3d.objects.surface3d.Surface3D;
import uibk.mtk.swing.base.TitledPanel;

public class PanelColoring extends TitledPanel implements ActionListener {
	MathPanel3D mathpanel3d;
	Surface3D surface3d;

	/**
	 * Only the panel argument is null-checked; surface3d is first dereferenced in initComponents,
	 * so a null surface fails there with a NullPointerException.
	 */
	public PanelColoring(MathPanel3D mathpanel3d, Surface3D surface3d) {
		super(Messages.getString("PanelColoring.0")); //$NON-NLS-1$
		if (mathpanel3d == null) {
			throw new NullPointerException(Messages.getString("PanelColoring.1")); //$NON-NLS-1$
		}

		this.mathpanel3d = mathpanel3d;
		this.surface3d = surface3d;
	
		initComponents();

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The checks are separate ifs, but a command can equal at most one of the strings, so at
		// most one branch runs; an unknown command only triggers the repaint.
		if (e.getActionCommand().equals("xyz")) { //$NON-NLS-1$
			// Each vertex-color branch sets the mode and installs a newly created model, so a
			// click never reuses the previous model object.
			surface3d.setColorMode(Surface3D.VERTEXCOLORS);
			surface3d.setVertexColorModel(new ColorModelXYZ());
		}
		if (e.getActionCommand().equals("z")) { //$NON-NLS-1$
			surface3d.setColorMode(Surface3D.VERTEXCOLORS);
			surface3d.setVertexColorModel(new ColorModelZ());
		}
		if (e.getActionCommand().equals("xy")) { //$NON-NLS-1$
			surface3d.setColorMode(Surface3D.VERTEXCOLORS);
			surface3d.setVertexColorModel(new ColorModelXY());
		}
		// Only the mode changes here, so the vertex color model installed earlier stays on the
		// surface.
		if (e.getActionCommand().equals("frontback")) { //$NON-NLS-1$
			surface3d.setColorMode(Surface3D.FRONTBACK);
		}
		// Runs after every event, including an unmatched one, so the 3D panel redraws with the
		// current coloring.
		mathpanel3d.repaint();

	}

	@SuppressWarnings("nls")
	void initComponents() {

		GridBagConstraints gridBagConstraints;
		ButtonGroup groupShadingOpt;

		this.setLayout(new GridBagLayout());
		// Caps the panel at 1000 by 130 pixels in layouts that honor a maximum size.
		this.setMaximumSize(new Dimension(1000, 130));
		// radio buttons
		JRadioButton radioZ = new JRadioButton("z"); //$NON-NLS-1$
		radioZ.setActionCommand("z"); //$NON-NLS-1$
		radioZ.addActionListener(this);

		JRadioButton radioXY = new JRadioButton("xy"); //$NON-NLS-1$
		radioXY.setActionCommand("xy"); //$NON-NLS-1$
		radioXY.addActionListener(this);

		JRadioButton radioXYZ = new JRadioButton("xyz"); //$NON-NLS-1$
		radioXYZ.setActionCommand("xyz"); //$NON-NLS-1$
		radioXYZ.addActionListener(this);

		JRadioButton radioFrontBack = new JRadioButton(Messages.getString("PanelColoring.12")); //$NON-NLS-1$
		radioFrontBack.setActionCommand("frontback"); //$NON-NLS-1$
		radioFrontBack.addActionListener(this);

		groupShadingOpt = new ButtonGroup();
		groupShadingOpt.add(radioZ);
		groupShadingOpt.add(radioXY);
		groupShadingOpt.add(radioXYZ);
		groupShadingOpt.add(radioFrontBack);
		// Front/back mode takes precedence; otherwise the button matching the model's class is
		// selected, and a model of none of the three classes leaves no button selected.
		if (surface3d.getColorMode() == Surface3D.FRONTBACK) {
			radioFrontBack.setSelected(true);
		} else {
			ColorModel colormodel = surface3d.getColorModel();
			if (colormodel instanceof ColorModelXY)
				radioXY.setSelected(true);
			if (colormodel instanceof ColorModelZ)
				radioZ.setSelected(true);
			if (colormodel instanceof ColorModelXYZ)
				radioXYZ.setSelected(true);
		}

		// Each button gets its own row in column 0, aligned west and not stretched; only the first
		// row has a 5-pixel top inset.
		gridBagConstraints = new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0);
		this.add(radioZ, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioXY, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 2, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioXYZ, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioFrontBack, gridBagConstraints);
	}

}
