/*
 * Lets a file chooser show folders and names ending .hodf, .Hodf or .HODF.
 */
package stdlib;

public final class HodfFileFilter extends ExtensionFileFilter{
	public HodfFileFilter() {
		super("HODF");
	}
}
