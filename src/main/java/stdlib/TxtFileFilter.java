/*
 * Lets a file chooser show folders and names ending .txt, .Txt or .TXT.
 */
package stdlib;

public final class TxtFileFilter extends ExtensionFileFilter{
	public TxtFileFilter() {
		super("TXT");
	}
}
