/*
 * A Swing panel with two radio buttons that sets the rendering hint of the 3D panel's rasterizer,
 * 1 for quality and 0 for speed, and repaints after each click. The rasterizer is fetched once in
 * the constructor and cached. Clicks therefore change that object even if getRasterizer later
 * returns a different one.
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
import uibk.mtk.draw3d.rasterizer.Rasterizer;
import uibk.mtk.swing.base.TitledPanel;

public class PanelRendering extends TitledPanel implements ActionListener {
	RMathPanel3D mathpanel3d;
	Rasterizer rasterizer;

	/**
	 * There is no null check, so a null panel fails right away at getRasterizer with a
	 * NullPointerException.
	 */
	public PanelRendering(RMathPanel3D mathpanel3d) {
		super(Messages.getString("PanelRendering.0")); //$NON-NLS-1$
		this.mathpanel3d = mathpanel3d;
		rasterizer = mathpanel3d.getRasterizer();
		initComponents();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// rendering hint 0: speed, 1: quality
		if (e.getActionCommand().equals("speed")) { //$NON-NLS-1$
			rasterizer.setRenderingHint(0);
		}
		if (e.getActionCommand().equals("quality")) { //$NON-NLS-1$
			rasterizer.setRenderingHint(1);
		}
		// Repaints after every event so the new hint shows at once.
		mathpanel3d.repaint();
	}

	@SuppressWarnings("nls")
	void initComponents() {

		GridBagConstraints gridBagConstraints;
		ButtonGroup groupRenderingOpt;

		this.setLayout(new GridBagLayout());
		this.setMaximumSize(new Dimension(1000, 90));
		// radio buttons
		JRadioButton radioQuality = new JRadioButton(Messages.getString("PanelRendering.3")); //$NON-NLS-1$
		radioQuality.setActionCommand("quality"); //$NON-NLS-1$
		radioQuality.addActionListener(this);

		JRadioButton radioSpeed = new JRadioButton(Messages.getString("PanelRendering.5")); //$NON-NLS-1$
		radioSpeed.setActionCommand("speed"); //$NON-NLS-1$
		radioSpeed.addActionListener(this);

		groupRenderingOpt = new ButtonGroup();
		groupRenderingOpt.add(radioQuality);
		groupRenderingOpt.add(radioSpeed);
		// Any hint other than 1, not just 0, selects the speed button; a hint of 2, for example,
		// shows speed.
		if (rasterizer.getRenderingHint() == 1) {
			radioQuality.setSelected(true);
		} else {
			radioSpeed.setSelected(true);
		}
		// Quality sits in row 0 above speed in row 1, so the order on screen does not follow the
		// hint numbers.
		gridBagConstraints = new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0);
		this.add(radioQuality, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		this.add(radioSpeed, gridBagConstraints);
	}

}
