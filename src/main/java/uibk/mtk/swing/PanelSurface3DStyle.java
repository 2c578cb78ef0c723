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
import uibk.mtk.draw3d.objects.surface3d.Surface3D;
import uibk.mtk.swing.base.TitledPanel;

/**
 * Surface3DStylePanel contains all widget for changing the style options of a
 * Surface3D implementation. The options are wireframe, hidden wireframe,
 * patch with wireframe or patch.
 */
public class PanelSurface3DStyle extends TitledPanel implements ActionListener {

	Surface3D surface3d;
	MathPanel3D mathpanel3d;
	JRadioButton radioWireframe; // reference for selecting the initial option
	JRadioButton radioPatchWireframe; // reference for selecting the initial option
	JRadioButton radioPatch; // reference for selecting the initial option
	JRadioButton radioWireframeHidden; // reference for selecting the initial option

	public PanelSurface3DStyle(Surface3D surface3d, MathPanel3D mathpanel3d) {
		super(Messages.getString("PanelSurface3DStyle.0")); //$NON-NLS-1$

		// Both references are checked before assignment because initComponents reads surface3d
		// right away.
		if (mathpanel3d == null) {
			throw new NullPointerException(Messages.getString("PanelSurface3DStyle.1")); //$NON-NLS-1$
		}
		if (surface3d == null) {
			throw new NullPointerException(Messages.getString("PanelSurface3DStyle.2")); //$NON-NLS-1$
		}
		this.surface3d = surface3d;
		this.mathpanel3d = mathpanel3d;
		initComponents();
	}

	/*
	 * Sets the draw mode of the surface for the selected radio button and
	 * repaints the panel.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("wireframe")) { //$NON-NLS-1$
			surface3d.setDrawMode(Surface3D.DRAW_WIREFRAME);
		}
		if (e.getActionCommand().equals("wireframehidden")) { //$NON-NLS-1$
			surface3d.setDrawMode(Surface3D.DRAW_VISIBLE_WIREFRAME);
		}
		if (e.getActionCommand().equals("patch")) { //$NON-NLS-1$
			surface3d.setDrawMode(Surface3D.DRAW_PATCH);
		}
		if (e.getActionCommand().equals("patchwireframe")) { //$NON-NLS-1$
			surface3d.setDrawMode(Surface3D.DRAW_PATCH_WIREFRAME);
		}
		mathpanel3d.repaint();
	}

	/*
	 * Creates the radio buttons and lays them out.
	 */
	@SuppressWarnings("nls")
	void initComponents() {

		GridBagConstraints gridBagConstraints;
		this.setLayout(new GridBagLayout());
		this.setMaximumSize(new Dimension(2000, 150));
		// radio buttons
		radioWireframe = new JRadioButton(Messages.getString("PanelSurface3DStyle.3")); //$NON-NLS-1$
		radioWireframe.setActionCommand("wireframe"); //$NON-NLS-1$
		radioWireframe.addActionListener(this);

		radioPatchWireframe = new JRadioButton(Messages.getString("PanelSurface3DStyle.9")); //$NON-NLS-1$
		radioPatchWireframe.setActionCommand("patchwireframe"); //$NON-NLS-1$
		radioPatchWireframe.addActionListener(this);

		radioWireframeHidden = new JRadioButton(Messages.getString("PanelSurface3DStyle.11")); //$NON-NLS-1$
		radioWireframeHidden.setActionCommand("wireframehidden"); //$NON-NLS-1$
		radioWireframeHidden.addActionListener(this);

		radioPatch = new JRadioButton(Messages.getString("PanelSurface3DStyle.4")); //$NON-NLS-1$
		radioPatch.setActionCommand("patch"); //$NON-NLS-1$
		radioPatch.addActionListener(this);

		ButtonGroup groupStyleOpt = new ButtonGroup();
		groupStyleOpt.add(radioWireframe);
		groupStyleOpt.add(radioPatchWireframe);
		groupStyleOpt.add(radioWireframeHidden);
		groupStyleOpt.add(radioPatch);

		// Runs after every button exists and is grouped. The fields must be non-null, and the
		// group keeps only the chosen button selected.
		setInitialOption();

		// The rows follow draw modes 0 to 3: wireframe, hidden wireframe, patch with wireframe,
		// patch. They do not follow the creation order. Only row 0 gets a 5-pixel top inset.
		gridBagConstraints = new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0);
		this.add(radioWireframe, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioWireframeHidden, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 2, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioPatchWireframe, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioPatch, gridBagConstraints);
	}

	/**
	 * Selects the button for the surface's current draw mode. A mode outside 0 to 3 leaves no
	 * button selected. setSelected fires no action event, so the surface is not modified here.
	 */
	private void setInitialOption() {

		switch (surface3d.getDrawMode()) {
		case Surface3D.DRAW_WIREFRAME:
			radioWireframe.setSelected(true);
			break;
		case Surface3D.DRAW_VISIBLE_WIREFRAME:
			radioWireframeHidden.setSelected(true);
			break;
		case Surface3D.DRAW_PATCH_WIREFRAME:
			radioPatchWireframe.setSelected(true);
			break;
		case Surface3D.DRAW_PATCH:
			radioPatch.setSelected(true);
			break;
		}
	}

}
