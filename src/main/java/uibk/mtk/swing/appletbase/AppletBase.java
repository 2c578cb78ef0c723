package uibk.mtk.swing.appletbase;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Locale;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Base of the applets: the plot in the centre, the control panel at the side. runmain shows one
 * in a window of its own.
 */
public class AppletBase extends JApplet {
	/**
	 * The language that the Messages bundles load.
	 */
	public static Locale language = Locale.getDefault();

	public void init() {
		initComponents();
	}

	protected void initComponents() {
		getContentPane().setLayout(new BorderLayout());
	}

	public void setMainPanel(Component c) {
		getContentPane().add(c, BorderLayout.CENTER);
	}

	public void setControlPanel(Component c) {
		getContentPane().add(c, BorderLayout.EAST);
	}

	/**
	 * Shows the applet in a frame with the given title; closing the frame ends the program.
	 */
	public static void runmain(AppletBase applet, String title) {
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		applet.init();
		applet.start();
		frame.setSize(1000, 750);
		frame.setVisible(true);
	}
}
