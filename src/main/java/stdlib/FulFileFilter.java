/*
 * Lets a file chooser show folders and names ending .ful, .Ful or .FUL.
 */
package stdlib;

public final class FulFileFilter extends ExtensionFileFilter{
	public FulFileFilter() {
		super("FUL");
	}
}
