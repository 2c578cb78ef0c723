package uibk.mtk.swing.base;

import javax.swing.JTextField;

import uibk.mtk.math.Interval;
import uibk.mtk.swing.Messages;

/**
 * A text field for an interval written as [a,b], the numbers as Java reads a double.
 */
public class IntervalTextField extends JTextField {
	boolean ordered;

	/**
	 * @param name the field's name, which its error messages start with
	 * @param ordered whether the left end must lie below the right end
	 */
	public IntervalTextField(int columns, String name, boolean ordered) {
		super(columns);
		setName(name);
		this.ordered = ordered;
	}

	public Interval getInterval() throws Exception {
		String text = getText().trim();
		String[] ends = text.split(",", -1); //$NON-NLS-1$
		Interval interval = null;
		if (ends.length == 2 && text.startsWith("[") && text.endsWith("]")) { //$NON-NLS-1$ //$NON-NLS-2$
			try {
				interval = new Interval(Double.parseDouble(ends[0].substring(1)),
						Double.parseDouble(ends[1].substring(0, ends[1].length() - 1)));
			} catch (NumberFormatException e) {
			}
		}
		if (interval == null)
			throw new Exception(getName() + ": " + Messages.getString("IntervalTextField.0")); //$NON-NLS-1$ //$NON-NLS-2$
		if (ordered && !(interval.a < interval.b))
			throw new Exception(getName() + ": " + Messages.getString("IntervalTextField.1")); //$NON-NLS-1$ //$NON-NLS-2$
		return interval;
	}
}
