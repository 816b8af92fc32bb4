package calvalia;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.DoubleBinaryOperator;
import java.util.stream.Stream;

/**
 * Temporary homes and the files the tests read. The program's backslash paths land inside the
 * temporary folder as files named "home\CTR\...".
 */
final class TestFiles {

	/** A fresh folder holding "home", which becomes user.home before any stdlib.Home is made. */
	static File newRoot() throws IOException {
		File root = Files.createTempDirectory("pfcd").toFile();
		File home = new File(root, "home");
		home.mkdir();
		System.setProperty("user.home", home.getPath());
		return root;
	}

	static void delete(File root) throws IOException {
		try (Stream<Path> paths = Files.walk(root.toPath())) {
			paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	/** Every component of the type inside the container, depth first. */
	static <T> List<T> components(Container c, Class<T> type) {
		List<T> all = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) all.add(type.cast(child));
			if (child instanceof Container) all.addAll(components((Container) child, type));
		}
		return all;
	}

	/** A TXT2 file, A 0..90 and B 0..360 in steps of 5, B varying fastest. */
	static File txt2(File dir, String name, DoubleBinaryOperator value) throws IOException {
		StringBuilder text = new StringBuilder();
		for (int a = 0; a <= 90; a += 5) {
			for (int b = 0; b <= 360; b += 5) {
				text.append(a).append('\t').append(b).append('\t').append(value.applyAsDouble(a, b)).append('\n');
			}
		}
		File file = new File(dir, name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	/** One peak at A=30, four-fold in B, and a weaker ring at A=80. */
	static double peaks(double a, double b) {
		return 1 + 8 * Math.exp(-Math.pow((a - 30) / 15, 2)) * (1 + 0.5 * Math.cos(Math.toRadians(4 * b)))
			+ 3 * Math.exp(-Math.pow((a - 80) / 10, 2));
	}
}
