/*
 * Runs the program's command-line tools against a temporary home and checks what they write or
 * print. It covers the -version option, VersionCheck started in a separate JVM through a jar built
 * on the fly, conversion of a binary ODF to tab-separated text, and the reading of step and
 * extents from text ODF and HODF files. Printed output is captured by swapping System.out inside
 * out.
 */
package calvalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stdlib.Odf15ToTXT2;
import stdlib.TexToolsHODFRead;
import stdlib.VersionCheck;

/** Jobs 2 and 10 to 12 of shared/JOBS.md. */
public class ToolJobsTest {
	private File root;
	private String home;
	private File workFile;

	@Before
	public void makeHome() throws Exception {
		root = TestFiles.newRoot();
		// This reads back the temporary home that newRoot has just set.
		home = System.getProperty("user.home");
	}

	@After
	public void clean() throws Exception {
		TestFiles.delete(root);
		// workFile sits at a fixed path outside the temporary folder, so it needs its own delete.
		if (workFile != null) workFile.delete();
	}

	private static String out(Runnable main) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The old stream is restored in finally, so a throwing main still leaves System.out
		// working for later tests.
		PrintStream old = System.out;
		System.setOut(new PrintStream(bytes, true));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return bytes.toString();
	}

	@Test
	public void job2VersionOptionWritesTheVersionWithoutAWindow() throws Exception {
		Application1.main(new String[] {"-version"});
		// The version text goes to a file under the home, and no frame may be shown.
		assertEquals("1.00", Files.readAllLines(new File(home + "\\CTR\\work\\version\\V.txt").toPath()).get(0));
		for (Frame f : Frame.getFrames()) assertTrue(!f.isShowing());
	}

	@Test
	public void job2VersionCheckLaunchesTheInstalledJarAndPrintsItsVersion() throws Exception {
		// The jar is empty except for a manifest. Its Class-Path points at the test run's class
		// folder, so starting the jar runs Application1 from there.
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "calvalia.Application1");
		File classes = new File(VersionCheck.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, classes.toURI().toString());
		new JarOutputStream(new FileOutputStream(home + "\\CTR\\bin\\PoleFigureContourDisplay.jar"), manifest).close();

		// The launched jar inherits the environment, so both processes read the temporary home.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes.getPath(), "stdlib.VersionCheck");
		pb.environment().put("JAVA_TOOL_OPTIONS", "-Duser.home=" + home);
		Process process = pb.start();
		// All output is read before waitFor, so a full output pipe cannot stall the child process.
		String printed = new String(process.getInputStream().readAllBytes());
		process.waitFor();
		assertEquals("version=1.00", printed.trim());
	}

	@Test
	public void job10BinaryOdfBecomesTabSeparatedText() throws Exception {
		// There are 19 blocks, each made of 24 skipped bytes, 19×19 little-endian floats and 4
		// skipped bytes, for 19 × 1472 = 27968 bytes. Each value is i + 0.5j + 0.25k.
		ByteBuffer odf = ByteBuffer.allocate(19 * (24 + 19 * 19 * 4 + 4)).order(ByteOrder.LITTLE_ENDIAN);
		for (int i = 0; i < 19; i++) {
			odf.position(odf.position() + 24);
			for (int j = 0; j < 19; j++) {
				for (int k = 0; k < 19; k++) odf.putFloat(i + j * 0.5f + k * 0.25f);
			}
			odf.position(odf.position() + 4);
		}
		Files.write(new File(home + "\\ODF\\ODF15").toPath(), odf.array());
		Odf15ToTXT2.main(new String[0]);
		List<String> lines = Files.readAllLines(new File(home + "\\ODF\\ODF15_2.TXT").toPath());
		// The output is one header plus 6859 lines, with k varying fastest. The line at
		// 1+361+2*19+3 is i=1, j=2, k=3, so its angles are 5, 10 and 15 and its value is 1 + 1 +
		// 0.75 = 2.75. The last line is 18 + 9 + 4.5 = 31.5.
		assertEquals(1 + 19 * 19 * 19, lines.size());
		assertEquals("PHI2\tPHI\tPHI1\tODF", lines.get(0));
		assertEquals("5.0\t10.0\t15.0\t2.75", lines.get(1 + 361 + 2 * 19 + 3));
		assertEquals("90.0\t90.0\t90.0\t31.5", lines.get(lines.size() - 1));
	}

	@Test
	public void job11TextOdfGivesItsStepAndRanges() throws Exception {
		StringBuilder text = new StringBuilder("PHI2\tPHI\tPHI1\tODF\n");
		// Three axes run from 0 to 90 in steps of 5, with a constant 1.5, so the expected output
		// is a step of 5.0 and a maximum of 90.0 on each axis.
		for (int i = 0; i <= 90; i += 5) {
			for (int j = 0; j <= 90; j += 5) {
				for (int k = 0; k <= 90; k += 5) text.append(i).append('\t').append(j).append('\t').append(k).append("\t1.5\n");
			}
		}
		// ODF15texread reads this fixed path, not the temporary home.
		workFile = new File("C:\\ODF\\ODF15.txt");
		Files.writeString(workFile.toPath(), text);
		String printed = out(() -> ODF15texread.main(new String[0]));
		assertArrayEquals(new String[] {"5.0", "90.0", "90.0", "90.0"}, printed.trim().split("\\R"));
	}

	@Test
	public void job12HodfGivesItsStepAndExtentsPerAxis() throws Exception {
		// sizes x=19, y=10, z=5 at step 5; the header holds n=1, so 3 lines are skipped after it
		StringBuilder text = new StringBuilder("hodf\n19 10 5\n\n\n1\na\nb\nskip\n5.0\n1\n2\n3\n4\n5\n");
		for (int z = 0; z < 5; z++) {
			text.append("block\n");
			for (int y = 0; y < 10; y++) {
				// Each value is x + 100y + 10000z, so any cell can be traced back to its indices.
				for (int x = 0; x < 19; x++) text.append(x + y * 100 + z * 10000).append(' ');
				text.append('\n');
			}
		}
		workFile = new File("C:\\CTR\\DATA\\GPODFDisplay\\2.5-asymc.HODF");
		Files.writeString(workFile.toPath(), text);
		String printed = out(() -> odfDataRead.main(new String[0]));
		// Each extent is (size - 1) × step: 18×5 = 90, 9×5 = 45 and 4×5 = 20.
		assertTrue(printed, printed.contains("read()\nmain() 5.0\nmain() 90.0\nmain() 45.0\nmain() 20.0"));

		TexToolsHODFRead reader = new TexToolsHODFRead();
		assertTrue(reader.load(workFile.getPath()));
		assertArrayEquals(new double[] {5, 90, 45, 20}, reader.getExtents(), 0);
		// Index [18][9][4] is x=18, y=9, z=4, which gives 18 + 900 + 40000.
		assertEquals(18 + 900 + 40000, reader.getTransposed()[18][9][4], 0);
	}
}
