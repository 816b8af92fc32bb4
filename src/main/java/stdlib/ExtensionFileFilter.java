package stdlib;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Base of DirSelect's file filters, written like RawFileFilter: folders pass, and names ending in
 * the option's extension in lower case, capitalised or upper case ("TXT": .txt, .Txt, .TXT).
 */
abstract class ExtensionFileFilter extends FileFilter{
	private String[] extensions;

	ExtensionFileFilter(String optName){
		String lower = optName.toLowerCase();
		extensions = new String[]{"." + lower, "." + lower.substring(0, 1).toUpperCase() + lower.substring(1), "." + optName.toUpperCase()};
	}

	public final boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String str = f.getName();
		for (int i = 0; i < extensions.length; i++) {
			if (str.endsWith(extensions[i])) {
				return true;
			}
		}
		return false;
	}
	//抽象クラスFileFilterのメソッド
	public final String getDescription() {
		String ret = "*" + extensions[0];
		for (int i = 1; i < extensions.length; i++) {
			ret += ",*" + extensions[i];
		}
		return ret;
	}
}
