package uibk.mtk.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import uibk.mtk.swing.base.TitledPanel;

/**
 * A combo box of examples. Choosing example i writes values[i][j] into fields[j] for every j.
 */
public class PanelLoadExample extends TitledPanel implements ActionListener {
	JTextField[] fields;
	String[][] values;
	JComboBox combo;

	public PanelLoadExample(String title, String label, String[] names, JTextField[] fields, String[][] values) {
		super(title);
		this.fields = fields;
		this.values = values;
		setLayout(new GridBagLayout());
		setMaximumSize(new Dimension(1000, 70));
		combo = new JComboBox(names);
		combo.addActionListener(this);
		// Fills the fields with the example that the combo box shows at first.
		combo.setSelectedIndex(0);
		add(new JLabel(label), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		add(combo, new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
	}

	public void actionPerformed(ActionEvent e) {
		int i = combo.getSelectedIndex();
		for (int j = 0; j < fields.length; j++)
			fields[j].setText(values[i][j]);
	}
}
