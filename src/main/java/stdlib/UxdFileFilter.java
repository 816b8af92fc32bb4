/*
 * File chooser filter passing folders and names ending .uxd, .Uxd or .UXD.
 */
package stdlib;

public final class UxdFileFilter extends ExtensionFileFilter{
	public UxdFileFilter() {
		super("UXD");
	}
}
