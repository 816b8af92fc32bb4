/*
 * Lets a file chooser show folders and names ending .asc, .Asc or .ASC.
 */
package stdlib;

public final class AscFileFilter extends ExtensionFileFilter{
	public AscFileFilter() {
		super("ASC");
	}
}
