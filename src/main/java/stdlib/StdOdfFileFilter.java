/*
 * Lets a file chooser show folders and names ending .stdodf, .Stdodf or .STDODF.
 */
package stdlib;

public final class StdOdfFileFilter extends ExtensionFileFilter{
	public StdOdfFileFilter() {
		super("STDODF");
	}
}
