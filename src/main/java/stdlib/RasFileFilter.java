/*
 * Lets a file chooser show folders and names ending .ras, .Ras or .RAS.
 */
package stdlib;

public final class RasFileFilter extends ExtensionFileFilter{
	public RasFileFilter() {
		super("RAS");
	}
}
