/*
 * Swing file-chooser filter that accepts directories and files ending in .raw, .Raw or .RAW,
 * matched case-sensitively; the description lists these three patterns separated by commas.
 */
package stdlib;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class RawFileFilter extends FileFilter{

	public final boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String str = f.getName();
		if (!str.endsWith(".raw")&&!str.endsWith(".Raw")&&!str.endsWith(".RAW")) {
			return false;
		}
		return true;
	}
	//抽象クラスFileFilterのメソッド
	public final String getDescription() {
		String ret = "";
		ret += "*.raw";
		ret += ",";
		ret += "*.Raw";
		ret += ",";
		ret += "*.RAW";
		return ret;
	}
}
