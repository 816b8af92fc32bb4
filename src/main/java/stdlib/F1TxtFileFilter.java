/*
 * Lets a file chooser show folders and names ending .f1txt, .F1txt or .F1TXT.
 */
package stdlib;

public final class F1TxtFileFilter extends ExtensionFileFilter{
	public F1TxtFileFilter() {
		super("F1TXT");
	}
}
