package stdlib;

/**
 *   行の区切り文字を調べる
 *
 */
public class DelmCheck {

	/**
	 * A tab if the line has one, else a comma if it has one, else a space.
	 */
	public static String detectDelimiter(String line) {
		if (line.indexOf('\t') >= 0) {
			return "\t";
		}
		if (line.indexOf(',') >= 0) {
			return ",";
		}
		return " ";
	}
}
