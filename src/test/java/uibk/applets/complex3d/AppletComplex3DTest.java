/*
 * Each test gets a fresh AppletComplex3D from init and uses it like a user. It types a formula and
 * intervals into the surface panel, clicks buttons found by action command, and moves sliders or
 * selects combo entries. It then checks the rendered pixels, the status text and colour read by
 * reflection, or the surface's bounding box. The find helper walks the content pane depth first,
 * so tests that pick a component by index rely on the order in which the panels were added.
 */
package uibk.applets.complex3d;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.junit.Before;
import org.junit.Test;

import uibk.mtk.draw3d.base.Scene3D;
import uibk.mtk.draw3d.objects.surface3d.Mesh;
import uibk.mtk.geom.CoordinateBox3D;
import uibk.mtk.geom.Punkt3D;

/**
 * Drives the program as main starts it, through its controls, and reads the pixels of the plot.
 */
public class AppletComplex3DTest {
	AppletComplex3D app;

	@Before
	public void start() {
		app = new AppletComplex3D();
		app.init();
		// The plot panel has no size until a layout runs, so it is given the same 300 by 300 as
		// the image that paint renders into.
		app.mathpanel3d.setSize(300, 300);
	}

	int[] paint() {
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		app.mathpanel3d.paint(g);
		g.dispose();
		// Returns the 90000 pixels row by row as default RGB ints, with the alpha in the top byte.
		return image.getRGB(0, 0, 300, 300, null, 0, 300);
	}

	/** pixels whose green and blue differ: the surface's, not the black, grey or red texts' */
	static int coloured(int[] pixels) {
		int n = 0;
		// Green is bits 8 to 15 and blue bits 0 to 7. Pure red 0xff0000 has both at 0, and grey
		// 0x808080 has both at 0x80, so neither is counted.
		for (int p : pixels)
			if ((p >> 8 & 0xff) != (p & 0xff))
				n++;
		return n;
	}

	static int count(int[] pixels, int rgb) {
		int n = 0;
		// The mask drops the alpha byte that getRGB adds, so rgb is given as 0xRRGGBB.
		for (int p : pixels)
			if ((p & 0xffffff) == rgb)
				n++;
		return n;
	}

	void draw(String formula, String re, String im) {
		app.panelsurface.textFunction.setText(formula);
		app.panelsurface.txtIntervalReal.setText(re);
		app.panelsurface.txtIntervalImag.setText(im);
		// doClick runs the button's action listeners on this thread before it returns.
		app.panelsurface.buttonCalc.doClick();
	}

	<T> List<T> find(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(app.getContentPane(), type, found);
		return found;
	}

	static <T> void collect(Component c, Class<T> type, List<T> found) {
		// The walk is depth first, parent before children, so the list follows the panels' add
		// order. Tests rely on this when they ask for get(2) to mean the third slider.
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child, type, found);
	}

	void click(String command) {
		for (AbstractButton b : find(AbstractButton.class))
			if (command.equals(b.getActionCommand())) {
				// Only the first button in search order with that command is clicked. If none has
				// it, the test fails with the command as its message.
				b.doClick();
				return;
			}
		fail(command);
	}

	static Object field(Object o, String name) throws Exception {
		// Looks in the runtime class first, then in each superclass, and returns the first
		// declared field of that name, private or not.
		for (Class<?> c = o.getClass();; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f.get(o);
				}
	}

	Object status() throws Exception {
		return field(app.mathpanel3d, "status");
	}

	CoordinateBox3D box() {
		return app.surface3d.getBoundingBox();
	}

	@Test
	public void startShowsThePlotAndTheFourTabs() {
		// The plot must be the first component in the content pane.
		assertSame(app.mathpanel3d, app.getContentPane().getComponent(0));
		JTabbedPane tabs = find(JTabbedPane.class).get(0);
		assertEquals(4, tabs.getTabCount());
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < 4; i++)
			texts.add(tabs.getTitleAt(i));
		// Collects every tab title, tooltip, border title, label text and button text. None of
		// them may begin with '!'; null tooltips pass the check below.
		for (JComponent c : find(JComponent.class)) {
			texts.add(c.getToolTipText());
			if (c.getBorder() instanceof TitledBorder)
				texts.add(((TitledBorder) c.getBorder()).getTitle());
			if (c instanceof JLabel)
				texts.add(((JLabel) c).getText());
			if (c instanceof AbstractButton)
				texts.add(((AbstractButton) c).getText());
		}
		for (String text : texts)
			assertFalse(text, text != null && text.startsWith("!"));
		// Before the first compute, no surface is shown.
		assertFalse(app.surface3d.isVisible());
	}

	@Test
	public void drawPlotsTheSurface() throws Exception {
		draw("z^2", "[-1,1]", "[-1,1]");
		// More than 5000 of the 90000 pixels must be coloured. The constant 1 has a constant real
		// part, and it must still produce a visible surface.
		assertTrue(coloured(paint()) > 5000);
		assertEquals("Re z^2 drawn", status());
		draw("1", "[-1,1]", "[-1,1]");
		assertTrue(coloured(paint()) > 5000);
	}

	@Test
	public void everySurfaceStyleChangesTheImage() {
		draw("z^2", "[-1,1]", "[-1,1]");
		int[] last = paint();
		// Each command is compared with the image after the previous command, not with the
		// default. So every style must differ from the style clicked just before it.
		for (String command : new String[] { "wireframe", "wireframehidden", "patch", "patchwireframe",
				"flat", "gouraud", "z", "xy", "frontback", "xyz", "speed", "quality" }) {
			click(command);
			int[] now = paint();
			assertFalse(command, Arrays.equals(last, now));
			last = now;
		}
	}

	@Test
	public void frontAndBackShowFromAboveAndBelow() {
		draw("z^2", "[-1,1]", "[-1,1]");
		click("frontback");
		// With the grid slider at index 0 and phi at 1, index 2 is theta. The values 90 and -90
		// view the surface from straight above and straight below.
		JSlider height = find(JSlider.class).get(2);
		height.setValue(90);
		int[] above = paint();
		height.setValue(-90);
		int[] below = paint();
		int red = 0xff0000, blue = 0x0000ff;
		boolean redAbove = count(above, red) > 0;
		// From above, exactly one of pure red and pure blue may appear, and from below the two
		// must swap. The test does not fix which side is red.
		assertTrue(redAbove != count(above, blue) > 0);
		assertEquals(redAbove, count(below, blue) > 0);
		assertEquals(!redAbove, count(below, red) > 0);
	}

	@Test
	public void aFailedComputeHidesTheSurface() throws Exception {
		draw("z^2", "[-1,1]", "[-1,1]");
		// log(0*z) is log 0 at every grid point, so the build fails. The old surface must be
		// hidden, and the builder's message must be shown in red as the status.
		draw("log(0*z)", "[-1,1]", "[-1,1]");
		assertFalse(app.surface3d.isVisible());
		assertEquals(0, coloured(paint()));
		assertEquals(uibk.mtk.draw3d.objects.surface3d.Messages.getString("Function2DMeshBuilder.3"), status());
		assertEquals(java.awt.Color.red, field(app.mathpanel3d, "statuscolor"));
	}

	@Test
	public void badInputKeepsThePreviousSurface() throws Exception {
		draw("z^2", "[-1,1]", "[-1,1]");
		Object mesh = field(app.surface3d, "mesh");
		// Each row gives the formula, the real interval and the Messages key that the status must
		// start with. An empty or unclosed formula is a function error. An empty interval, a
		// semicolon in place of the comma, and a reversed interval are interval errors.
		String[][] inputs = { { "", "[-1,1]", "ErrorInFunction" }, { "sin(z", "[-1,1]", "ErrorInFunction" },
				{ "z", "", "IntervalRealPart" }, { "z", "[1;2]", "IntervalRealPart" },
				{ "z", "[1,-1]", "IntervalRealPart" } };
		for (String[] input : inputs) {
			draw(input[0], input[1], "[-1,1]");
			assertTrue(status().toString().startsWith(Messages.getString(input[2]) + ": "));
			// The mesh must be the very same instance, not just an equal one, which shows that bad
			// input did not rebuild it.
			assertSame(mesh, field(app.surface3d, "mesh"));
			assertTrue(app.surface3d.isVisible());
		}
	}

	@Test
	public void anExampleFillsTheFieldsAndEnterDraws() {
		// Example index 3 must be sin(z) on [-4,4] by [-1.5,1.5]. Selecting it fills the fields at
		// once, without a click.
		find(JComboBox.class).get(0).setSelectedIndex(3);
		assertEquals("sin(z)", app.panelsurface.textFunction.getText());
		assertEquals("[-4,4]", app.panelsurface.txtIntervalReal.getText());
		assertEquals("[-1.5,1.5]", app.panelsurface.txtIntervalImag.getText());
		app.panelsurface.buttonCalc.doClick();
		assertEquals(-4, box().xmin, 0);
		assertEquals(4, box().xmax, 0);
		JTextField[] fields = { app.panelsurface.textFunction, app.panelsurface.txtIntervalReal,
				app.panelsurface.txtIntervalImag };
		for (int k = 0; k < 3; k++) {
			// Spaces are accepted. For k=0, " [ 0 , 1 ] " is trimmed and split at the comma into
			// "[ 0 " and " 1 ]". Removing the brackets leaves " 0 " and " 1 ", which
			// Double.parseDouble reads, because it ignores surrounding spaces.
			app.panelsurface.txtIntervalReal.setText(" [ 0 , " + (k + 1) + " ] ");
			// postActionEvent acts like Enter in field k. Each of the three fields must trigger a
			// redraw, which shows up as xmax becoming k+1.
			fields[k].postActionEvent();
			assertEquals(k + 1, box().xmax, 0);
		}
	}

	@Test
	public void theGridSliderSetsTheMesh() throws Exception {
		// A 3x3 grid has 2 by 2 cells of two triangles each, which gives the 8 triangles expected
		// for z below.
		find(JSlider.class).get(0).setValue(3);
		assertTrue(app.panelsurface.labelmesh.getText().endsWith(" 3x3"));
		draw("z", "[-1,1]", "[-1,1]");
		assertEquals(8, ((Mesh) field(app.surface3d, "mesh")).getTriangles().size());
	}

	@Test
	public void thePlotTypeSetsTheLabelAndRecomputes() throws Exception {
		draw("z", "[-1,1]", "[-1,1]");
		// Each row gives the command, the z-axis label it sets and the expected zmin for f(z)=z on
		// [-1,1] by [-1,1]. |z| bottoms out at 0, while Im z and Re z reach -1. A click alone must
		// recompute, without pressing the calc button.
		String[][] types = { { "abs", "|f(z)|", "0" }, { "imagpart", "Im f(z)", "-1" }, { "realpart", "Re f(z)", "-1" } };
		for (String[] type : types) {
			click(type[0]);
			assertEquals(type[1], field(app.axescube3d, "labelz"));
			assertEquals(Double.parseDouble(type[2]), box().zmin, 0.1);
		}
		// After switching back to realpart, the status names the formula as Re z again.
		assertEquals("Re z drawn", status());
	}

	@Test
	public void projectionViewAndScaleMoveTheBox() {
		Scene3D scene = app.mathpanel3d.getScene3D();
		// The corner (1,1,1) is followed on screen, and each of the seven steps must move it.
		Punkt3D corner = new Punkt3D();
		corner.x1 = corner.x2 = corner.x3 = 1;
		Point last = scene.mcToDevice(corner);
		List<JSlider> sliders = find(JSlider.class);
		for (int k = 0; k < 7; k++) {
			// Steps 0 and 1 click the two projections. Steps 2 to 6 set sliders 1 to 5 to half
			// their value plus 3. That is a change for every value except 6: for example, 10
			// becomes 8.
			if (k < 2)
				click(k == 0 ? "parallel" : "central");
			else
				sliders.get(k - 1).setValue(sliders.get(k - 1).getValue() / 2 + 3);
			Point now = scene.mcToDevice(corner);
			assertNotEquals("step " + k, last, now);
			last = now;
		}
	}

	@Test
	public void theAxesCubeAndItsLabelsCanBeHidden() {
		draw("z^2", "[-1,1]", "[-1,1]");
		List<JCheckBox> boxes = find(JCheckBox.class);
		int[] last = paint();
		for (int k = 0; k < 4; k++) {
			// k/2 clicks the first box twice, then the second box twice. Each click must change
			// the image, and after each pair the setting is back where it started.
			boxes.get(k / 2).doClick();
			int[] now = paint();
			assertFalse("step " + k, Arrays.equals(last, now));
			last = now;
		}
		assertTrue(app.axescube3d.isVisible() && app.axescube3d.isLabelsEnabled());
	}
}
