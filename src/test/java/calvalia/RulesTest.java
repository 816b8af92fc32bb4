/*
 * Checks, without the main window, the rules that the window tests rely on. It covers bounds and
 * data from TXT2Read, the seam, pole and width rules of PoleCubeSmooth, Miller-index reduction in
 * the frame's private normalizeHkl, Sleep2 with zero, and step handling in ContourLevelDialog.
 * Each test runs in a fresh temporary home that is deleted afterwards.
 */
package calvalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stdlib.PoleCubeSmooth;
import stdlib.Sleep2;
import stdlib.TXT2Read;

/** The rules that the jobs rest on. */
public class RulesTest {
	private File root;

	@Before
	public void makeHome() throws Exception {
		root = TestFiles.newRoot();
	}

	@After
	public void clean() throws Exception {
		TestFiles.delete(root);
	}

	@Test
	public void txt2ReadTakesBoundsFromTheLinesAndRefusesOtherFiles() throws Exception {
		// A takes values 10, 20 and 30 and B takes values 0 to 20 in steps of 5, with each value
		// equal to a*100 + b. Bounds come back as min, max and step for A, then for B, and
		// data[2][4] is a=30, b=20, which gives 3020.
		File file = new File(root, "small.TXT");
		StringBuilder text = new StringBuilder();
		for (int a = 10; a <= 30; a += 10) {
			for (int b = 0; b <= 20; b += 5) text.append(a).append(',').append(b).append(',').append(a * 100 + b).append('\n');
		}
		Files.writeString(file.toPath(), text);
		TXT2Read reader = new TXT2Read();
		assertTrue(reader.load(file.getPath()));
		assertArrayEquals(new double[] {10, 30, 10, 0, 20, 5}, reader.getBounds(), 0);
		assertEquals(3, reader.getData().length);
		assertEquals(3020, reader.getData()[2][4], 0);

		// A line that is not numeric, or a missing file, makes load return false.
		Files.writeString(file.toPath(), "PHI\tODF\n0\t1\n");
		assertFalse(new TXT2Read().load(file.getPath()));
		assertFalse(new TXT2Read().load(new File(root, "missing.TXT").getPath()));
	}

	@Test
	public void poleCubeSmoothKeepsThePoleFlatTheSeamEqualTheFormsAlikeAndRefusesOtherWidths() {
		// This is a 19×73 grid in 5° steps, with column 72 copying column 0 to close the 360°
		// seam.
		double[][] grid = new double[19][73];
		for (int i = 0; i < 19; i++) {
			for (int j = 0; j < 73; j++) grid[i][j] = i + 5 * Math.cos(Math.toRadians(j * 5)) + (j % 3);
			grid[i][72] = grid[i][0];
		}
		double[][] smooth = new PoleCubeSmooth().smoothGrid(0, 5, grid, 3);
		// The seam columns must stay equal and the last row must be constant, while interior
		// values must change. The same grid without its seam column must give the same first 72
		// columns.
		for (int i = 0; i < 19; i++) assertEquals(smooth[i][0], smooth[i][72], 1e-9);
		for (int j = 0; j < 73; j++) assertEquals(smooth[18][0], smooth[18][j], 0);
		assertTrue(smooth[5][1] != grid[5][1]);
		double[][] noSeam = new double[19][];
		for (int i = 0; i < 19; i++) noSeam[i] = java.util.Arrays.copyOf(grid[i], 72);
		double[][] smoothNoSeam = new PoleCubeSmooth().smoothGrid(0, 5, noSeam, 3);
		for (int i = 0; i < 19; i++) assertArrayEquals(java.util.Arrays.copyOf(smooth[i], 72), smoothNoSeam[i], 1e-9);

		// A grid of only 10 rows holding a constant stays at 2.5, while a width of 50 is returned
		// as the very same array.
		double[][] partial = new double[10][72];
		for (double[] row : partial) java.util.Arrays.fill(row, 2.5);
		for (double[] row : new PoleCubeSmooth().smoothGrid(0, 5, partial, 3)) {
			for (double v : row) assertEquals(2.5, v, 1e-12);
		}
		double[][] narrow = new double[19][50];
		assertSame(narrow, new PoleCubeSmooth().smoothGrid(0, 5, narrow, 3));
	}

	@Test
	public void millerIndicesAfterTheLastBackslashAreReduced() throws Exception {
		// normalizeHkl is private and static, so it is reached by reflection and invoked with a
		// null target.
		Method normalize = PoleFigureContourFrame.class.getDeclaredMethod("normalizeHkl", String.class);
		normalize.setAccessible(true);
		// Only the digits after the last backslash count, so the folders 333 and 222 are ignored.
		// Here 222 reduces to {1,1,1} and 224 to {1,1,2}. A single 2 becomes {0,0,1}, while 000,
		// letters or a leading sign give "".
		assertEquals("{1,1,1}", normalize.invoke(null, "C:\\data\\222_a.TXT"));
		assertEquals("{1,1,2}", normalize.invoke(null, "C:\\333\\224.TXT"));
		assertEquals("{0,0,1}", normalize.invoke(null, "C:\\data\\2.TXT"));
		assertEquals("", normalize.invoke(null, "C:\\data\\000.TXT"));
		assertEquals("", normalize.invoke(null, "C:\\222\\plain.TXT"));
		assertEquals("", normalize.invoke(null, "C:\\data\\-a.TXT"));
	}

	@Test(timeout = 10000)
	public void sleep2ReturnsAtOnceForZero() {
		// The 10 s timeout fails the test if sleep(0) blocks.
		new Sleep2().sleep(0);
	}

	@Test
	public void contourDialogIgnoresAnEmptyStepAndStripsSpaces() throws Exception {
		ContourLevelDialog dialog = new ContourLevelDialog(null, "t", false);
		dialog.setContourLevels(4.3, 0, 0.5);
		JTextField field = TestFiles.components(dialog, JTextField.class).get(0);
		JLabel count = null;
		for (JLabel label : TestFiles.components(dialog, JLabel.class)) {
			if (label.getText().startsWith("Contour number")) count = label;
		}
		// With levels 4.3, 0 and 0.5, the count label starts as "Contour number: 9".
		assertEquals("Contour number: 9", count.getText());
		// An empty field leaves both the step and the label as they were. " 1 " is read as 1.0
		// once its spaces are stripped, and the label becomes "Change number: 4", which is
		// (int)(4.3 / 1).
		field.setText("");
		dialog.applyChangeStep();
		assertEquals(0.5, dialog.stepSize, 0);
		assertEquals("Contour number: 9", count.getText());
		field.setText(" 1 ");
		dialog.applyChangeStep();
		assertEquals(1.0, dialog.stepSize, 0);
		assertEquals("Change number: 4", count.getText());
		dialog.dispose();
	}
}
