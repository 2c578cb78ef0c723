/*
 * Radio buttons choose which real quantity of f(z) becomes the surface height: real part,
 * imaginary part or modulus. Picking one relabels the z axis, makes PanelSurface recompute from
 * its current input, and repaints. PanelSurface reads which button is selected when it picks its
 * wrapper, so the choice lives only in these buttons.
 */
package uibk.applets.complex3d;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import uibk.mtk.swing.base.TitledPanel;

/**
 * Auswahl, ob der Realteil, der Imaginaerteil oder der Betrag der
 * Funktion dargestellt wird.
 */
public class PanelPlotType extends TitledPanel implements ActionListener {	
	AppletComplex3D main;
    JRadioButton optRealPart;
    JRadioButton optImagPart;
    JRadioButton optAbs;
    public PanelPlotType(AppletComplex3D main) {
		super(Messages.getString("ChoiceOfSurface")); //$NON-NLS-1$
		this.main=main;
		initComponents();
    }
    /**
     * Swing marks a radio button selected before firing its action, so compute already sees the
     * new choice; the repaint runs even when no command matches.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getActionCommand().equals("realpart")){ //$NON-NLS-1$
            // Replaces the localized z-axis label set at start-up with a fixed text.
            main.axescube3d.setLabelZ("Re f(z)"); //$NON-NLS-1$
            main.panelsurface.compute();
        }
        if(e.getActionCommand().equals("imagpart")) { //$NON-NLS-1$
            main.axescube3d.setLabelZ("Im f(z)"); //$NON-NLS-1$
            main.panelsurface.compute();
        }
        if(e.getActionCommand().equals("abs")){ //$NON-NLS-1$
            main.axescube3d.setLabelZ("|f(z)|");     //$NON-NLS-1$
            main.panelsurface.compute();
        }
        main.mathpanel3d.repaint();
    }

    void initComponents() {
        setLayout(new GridBagLayout());
        setMaximumSize(new Dimension(1000, 120));
        optRealPart = new JRadioButton("Re f(z)"); //$NON-NLS-1$
        optRealPart.setActionCommand("realpart"); //$NON-NLS-1$
        optRealPart.addActionListener(this);
        optRealPart.setToolTipText(Messages.getString("DrawRealPart")); //$NON-NLS-1$
        optImagPart = new JRadioButton("Im f(z)"); //$NON-NLS-1$
        optImagPart.setActionCommand("imagpart"); //$NON-NLS-1$
        optImagPart.addActionListener(this);
        optImagPart.setToolTipText(Messages.getString("DrawImagPart")); //$NON-NLS-1$
        optAbs = new JRadioButton("|f(z)|"); //$NON-NLS-1$
        optAbs.setActionCommand("abs"); //$NON-NLS-1$
        optAbs.addActionListener(this);
        optAbs.setToolTipText(Messages.getString("DrawAbsoluteValue")); //$NON-NLS-1$
        // The group keeps exactly one button on, so PanelSurface's checks of optAbs and
        // optImagPart fall through to the real part only when that button is the one on.
        ButtonGroup groupStyleOpt = new ButtonGroup();
        groupStyleOpt.add(optRealPart);
        groupStyleOpt.add(optImagPart);
        groupStyleOpt.add(optAbs);
        // setSelected fires no action event, so real part becomes the start choice without
        // computing anything.
        optRealPart.setSelected(true);
        add(optRealPart, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
        add(optImagPart, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(optAbs, new GridBagConstraints(0, 2, 1, 1, 0.1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }
}
