/*
 * Swing file-chooser filter that lets directories through and keeps only files whose names end in
 * .HTML, .Html or .htm; the suffix test is case-sensitive, so a name ending in .html is rejected.
 */
package stdlib;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 *   サブクラスの行動 
 *
 */
public class HTMLFileFilter extends FileFilter{

	//抽象クラスFileFilterのメソッド
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String str = f.getName();
		if (!str.endsWith(".HTML")&&!str.endsWith(".Html")&&!str.endsWith(".htm")) {
			return false;
		}
		return true;
	}
	//抽象クラスFileFilterのメソッド
	public String getDescription() {
		String ret = "";
		ret += "*.HTML";
		ret += ",";
		ret += "*.Html";
		ret += ",";
		ret += "*.htm";
		return ret;
	}
	
	public static void main(String s[]){
		HTMLFileFilter hff =  new  HTMLFileFilter();
	}
}
