/*
 * Drives the real application window for the tests. Before each test, start points user.home at a
 * temporary folder, launches Application1 and takes the frame that is showing. Each test then
 * works through the menus by their visible text with item, click and load. It checks the results
 * through frame fields and through screen captures of the canvas that shot takes and count
 * measures. Any action on the event thread must be followed by settle before the screen is read,
 * or the capture can come before the repaint.
 */
package calvalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 1 and 3 to 8 of shared/JOBS.md, through Application1's window. */
public class FrameJobsTest {
	/**
	 * Expected at start, and again after Help > Version puts it back in place of a loaded file's
	 * path.
	 */
	private static final String TITLE = "PoleFigureContourDisplay FreeVersion1.00 by Sample Labs";
	private File root;
	private File data;
	private PoleFigureContourFrame frame;
	private Robot robot;

	@Before
	public void start() throws Exception {
		// newRoot must run before main, so that the frame's homeDir paths land inside the
		// temporary folder.
		root = TestFiles.newRoot();
		data = new File(root, "data");
		data.mkdir();
		robot = new Robot();
		Application1.main(new String[0]);
		// Only a frame that is on screen is taken, so frames that are listed but not showing are
		// never picked.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof PoleFigureContourFrame && f.isShowing()) frame = (PoleFigureContourFrame) f;
		}
		assertNotNull(frame);
		settle();
	}

	@After
	public void stop() throws Exception {
		// Every window is disposed, including any dialog or chooser left open, so that the next
		// test finds only its own frame.
		for (Window w : Window.getWindows()) SwingUtilities.invokeAndWait(w::dispose);
		TestFiles.delete(root);
	}

	private void settle() throws Exception {
		// The empty task waits until queued events have run. waitForIdle and sync flush input and
		// drawing, and the 400 ms pause leaves time for repaints before a capture.
		SwingUtilities.invokeAndWait(() -> { });
		robot.waitForIdle();
		Toolkit.getDefaultToolkit().sync();
		robot.delay(400);
	}

	/**
	 * Walks the path by exact item text. The first step searches the menu bar, and each JMenu
	 * found narrows the search to its own items. If two items share a text, the last one wins, and
	 * a missing step fails with that text as the message.
	 */
	private JMenuItem item(String... path) {
		Component[] items = frame.getJMenuBar().getComponents();
		JMenuItem found = null;
		for (String text : path) {
			found = null;
			for (Component c : items) {
				if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(text)) found = (JMenuItem) c;
			}
			assertNotNull(text, found);
			if (found instanceof JMenu) items = ((JMenu) found).getMenuComponents();
		}
		return found;
	}

	private void click(String... path) throws Exception {
		JMenuItem item = item(path);
		SwingUtilities.invokeAndWait(item::doClick);
		settle();
	}

	/** Opens the chooser from the menu and answers it with the file, or cancels it for null. */
	private JFileChooser load(String center, File file) throws Exception {
		JMenuItem item = item("File", "TXT2", center);
		// invokeLater rather than invokeAndWait, because the click opens a modal chooser and would
		// not return until it is answered. The loop polls up to 100 times at 100 ms, about 10 s,
		// for a showing window that holds a JFileChooser.
		SwingUtilities.invokeLater(item::doClick);
		JFileChooser chooser = null;
		for (int i = 0; i < 100 && chooser == null; i++) {
			robot.delay(100);
			for (Window w : Window.getWindows()) {
				List<JFileChooser> found = TestFiles.components(w, JFileChooser.class);
				if (w.isShowing() && !found.isEmpty()) chooser = found.get(0);
			}
		}
		assertNotNull("file chooser", chooser);
		final JFileChooser c = chooser;
		// Cancelling, or selecting the file and approving it, closes the modal chooser so that the
		// menu handler can go on.
		SwingUtilities.invokeAndWait(() -> {
			if (file == null) {
				c.cancelSelection();
			} else {
				c.setSelectedFile(file);
				c.approveSelection();
			}
		});
		settle();
		return chooser;
	}

	/** The canvas columns from x0 to x1 as the screen shows them; negative values count from the right. */
	private int[] shot(int x0, int x1) {
		// Negative bounds count back from the canvas width W. For example, shot(-sidebarWidth, -1)
		// starts at column W - sidebarWidth and is sidebarWidth - 1 columns wide, so the rightmost
		// column is never captured.
		Component canvas = frame.getContentPane().getComponent(0);
		Point p = canvas.getLocationOnScreen();
		int left = x0 < 0 ? canvas.getWidth() + x0 : x0;
		int width = (x1 < 0 ? canvas.getWidth() + x1 : x1) - left;
		BufferedImage img = robot.createScreenCapture(new Rectangle(p.x + left, p.y, width, canvas.getHeight()));
		return img.getRGB(0, 0, width, img.getHeight(), null, 0, width);
	}

	/**
	 * In coloured mode, a pixel counts when its brightest and dullest channels differ by more than
	 * 60: (200,40,40) has a spread of 160 and counts, while grey (128,128,128) has 0 and does not.
	 * Otherwise any pixel that is not pure white counts.
	 */
	private static int count(int[] pixels, boolean coloured) {
		int n = 0;
		for (int rgb : pixels) {
			Color c = new Color(rgb);
			int spread = Math.max(c.getRed(), Math.max(c.getGreen(), c.getBlue()))
				- Math.min(c.getRed(), Math.min(c.getGreen(), c.getBlue()));
			if (coloured ? spread > 60 : (rgb & 0xffffff) != 0xffffff) n++;
		}
		return n;
	}

	@Test
	public void job1StartOpensTheCentredWindowWithItsMenus() throws Exception {
		assertEquals(TITLE, frame.getTitle());
		assertEquals(800, frame.getWidth());
		assertEquals(750, frame.getHeight());
		java.awt.Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centring means an 800×750 window placed at half the screen's spare width and height.
		assertEquals(new Point((screen.width - 800) / 2, (screen.height - 750) / 2), frame.getLocation());
		assertEquals(36, frame.getIconImage().getWidth(null));
		JMenuBar bar = frame.getJMenuBar();
		assertEquals("File", bar.getMenu(0).getText());
		assertEquals("Help", bar.getMenu(1).getText());
		assertEquals("View", bar.getMenu(2).getText());
		// The toggle item starts enabled, while TXT2 > Center=0 stays disabled until the toggle is
		// used, as job4 shows.
		assertTrue(item("File", "Center=0 enabled").isEnabled());
		assertFalse(item("File", "TXT2", "Center=0").isEnabled());
		assertTrue(item("File", "TXT2", "Center=90").isEnabled());
		assertNotNull(item("File", "Exit"));
		assertNotNull(item("Help", "Version"));
		for (int size = 10; size <= 20; size++) assertNotNull(item("View", "Font size", String.valueOf(size)));
		assertFalse(item("View", "Smoothness").isEnabled());
		for (int n = 0; n <= 12; n++) assertNotNull(item("View", "Smoothness", String.valueOf(n)));
		// Before any file is loaded, the canvas has no non-white pixel at all.
		assertEquals(0, count(shot(0, -1), false));
	}

	@Test
	public void job3Center90DrawsTheFigureAndAReopenedChooserCanBeCancelled() throws Exception {
		// The part after the last backslash, 222, is what normalizeHkl reduces to {1,1,1} in
		// RulesTest.
		File file = TestFiles.txt2(data, "pf\\222_a.TXT", TestFiles::peaks);
		// an empty dirfile falls back to the home folder
		Files.writeString(new File(frame.homeDir + "\\CTR\\Home\\dirfile").toPath(), "");
		load("Center=90", file);
		// A successful load replaces the title with the file's absolute path and enables the
		// Smoothness menu.
		assertEquals(file.getAbsolutePath(), frame.getTitle());
		assertTrue(item("View", "Smoothness").isEnabled());
		// The contour region is measured left of the sidebar and the legend inside it, each
		// against its own threshold.
		assertTrue("contour lines", count(shot(0, -frame.sidebarWidth), true) > 1000);
		assertTrue("legend", count(shot(-frame.sidebarWidth, -1), false) > 200);

		// The reopened chooser starts in the folder of the last load, compared in canonical form
		// so that linked temp paths still match. After the cancel, the test expects no coloured
		// contour pixels.
		JFileChooser again = load("Center=90", null);
		assertEquals(data.getCanonicalFile(), again.getCurrentDirectory().getCanonicalFile());
		assertEquals(0, count(shot(0, -frame.sidebarWidth), true));
	}

	@Test
	public void job4Center0ToggleAndLoadWithoutMirroring() throws Exception {
		// The toggle flips the item text between "Center=0 enabled" and "Center=0 disebled",
		// spelled as the frame sets it, and with it whether Center=0 loading is enabled.
		click("File", "Center=0 enabled");
		assertTrue(item("File", "TXT2", "Center=0").isEnabled());
		assertEquals("Center=0 disebled", frame.centerEnabledItem.getText());

		load("Center=90", TestFiles.txt2(data, "a.TXT", TestFiles::peaks));
		int[] mirrored = shot(0, -1);
		// The Center=0 load reads data reflected in A, as 90 - a, and must give the same image
		// pixel for pixel as the Center=90 load of the unreflected data.
		load("Center=0", TestFiles.txt2(data, "b.TXT", (a, b) -> TestFiles.peaks(90 - a, b)));
		assertArrayEquals(mirrored, shot(0, -1));

		click("File", "Center=0 disebled");
		assertFalse(item("File", "TXT2", "Center=0").isEnabled());
		assertEquals("Center=0 enabled", frame.centerEnabledItem.getText());
	}

	@Test
	public void job5FontSizeMarksTheItemAndRedrawsTheLegend() throws Exception {
		// Size 12 is marked at start. After 16 is chosen, only 16 is magenta and every other size
		// is black.
		assertEquals(Color.magenta, item("View", "Font size", "12").getForeground());
		load("Center=90", TestFiles.txt2(data, "a.TXT", TestFiles::peaks));
		int[] legend = shot(-frame.sidebarWidth, -1);
		click("View", "Font size", "16");
		for (int size = 10; size <= 20; size++) {
			assertEquals(size == 16 ? Color.magenta : Color.black, item("View", "Font size", String.valueOf(size)).getForeground());
		}
		assertFalse(java.util.Arrays.equals(legend, shot(-frame.sidebarWidth, -1)));
	}

	@Test
	public void job6SmoothingLowersTheMaximumAndZeroRestoresTheRawData() throws Exception {
		load("Center=90", TestFiles.txt2(data, "a.TXT", TestFiles::peaks));
		double raw = frame.maxLevel;
		// Choosing smoothness 4 renames the View menu to "View SM=4", so the next click has to use
		// the new text. Choosing 0 renames it back and restores the exact raw maximum, with a
		// delta of 0.
		click("View", "Smoothness", "4");
		assertEquals("View SM=4", frame.getJMenuBar().getMenu(2).getText());
		assertTrue(frame.maxLevel < raw - 1);
		click("View SM=4", "Smoothness", "0");
		assertEquals("View", frame.getJMenuBar().getMenu(2).getText());
		assertEquals(raw, frame.maxLevel, 0);
	}

	private ContourLevelDialog clickLegend() throws Exception {
		Component canvas = frame.getContentPane().getComponent(0);
		Point p = canvas.getLocationOnScreen();
		// The click lands 50 px in from the canvas's right edge at half its height, where the
		// legend is drawn.
		robot.mouseMove(p.x + canvas.getWidth() - 50, p.y + canvas.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		settle();
		for (Window w : Window.getWindows()) {
			if (w instanceof ContourLevelDialog && w.isShowing()) return (ContourLevelDialog) w;
		}
		throw new AssertionError("no contour level dialog");
	}

	private static AbstractButton button(ContourLevelDialog dialog, String text) {
		for (AbstractButton b : TestFiles.components(dialog, AbstractButton.class)) {
			if (b.getText().equals(text)) return b;
		}
		throw new AssertionError(text);
	}

	@Test
	public void job7TypedStepIsWrittenAndRedrawnAndCancelWritesNothing() throws Exception {
		load("Center=90", TestFiles.txt2(data, "a.TXT", TestFiles::peaks));
		// The condition file is written with "2.0" beforehand. The assertion after the dialog
		// opens shows that opening it removes that file.
		File condition = new File(frame.homeDir + "\\CTR\\work\\PoleFigureContour\\condition.TXT");
		Files.writeString(condition.toPath(), "2.0\n");
		ContourLevelDialog dialog = clickLegend();
		assertFalse(condition.exists());
		assertEquals("contourLevelChange", dialog.getTitle());
		double max = frame.maxLevel;
		JTextField field = TestFiles.components(dialog, JTextField.class).get(0);
		// Each character is sent as pressed, typed and released, so that the release listener
		// calls applyChangeStep with the text typed so far.
		SwingUtilities.invokeAndWait(() -> {
			field.setText("");
			for (char ch : "0.5".toCharArray()) {
				int code = KeyEvent.getExtendedKeyCodeForChar(ch);
				long now = System.currentTimeMillis();
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, now, 0, code, ch));
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, ch));
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, now, 0, code, ch));
			}
		});
		boolean counted = false;
		for (JLabel label : TestFiles.components(dialog, JLabel.class)) {
			// The label must read (int)(max / 0.5). For example, a maximum of 9.3 gives "Change
			// number: 18".
			counted |= label.getText().equals("Change number: " + (int) (max / 0.5));
		}
		assertTrue("count label", counted);
		int[] legend = shot(-frame.sidebarWidth, -1);
		// OK writes the step as the first line of the condition file, sets frame.scale and redraws
		// the legend.
		SwingUtilities.invokeAndWait(button(dialog, "OK")::doClick);
		settle();
		assertEquals("0.5", Files.readAllLines(condition.toPath()).get(0));
		assertEquals(0.5, frame.scale, 0);
		assertFalse(java.util.Arrays.equals(legend, shot(-frame.sidebarWidth, -1)));

		// Opening the dialog removes the file again, and Cancel closes the dialog without writing
		// one.
		dialog = clickLegend();
		SwingUtilities.invokeAndWait(button(dialog, "Cancel")::doClick);
		settle();
		assertFalse(dialog.isShowing());
		assertFalse(condition.exists());
	}

	@Test
	public void job8HelpVersionShowsTheTitleAgain() throws Exception {
		File file = TestFiles.txt2(data, "a.TXT", TestFiles::peaks);
		load("Center=90", file);
		assertEquals(file.getAbsolutePath(), frame.getTitle());
		click("Help", "Version");
		assertEquals(TITLE, frame.getTitle());
	}
}
