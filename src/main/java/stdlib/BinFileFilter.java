/*
 * Lets a file chooser show folders and names ending .bin, .Bin or .BIN.
 */
package stdlib;

public final class BinFileFilter extends ExtensionFileFilter{
	public BinFileFilter() {
		super("BIN");
	}
}
