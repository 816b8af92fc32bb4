/*
 * Lets a file chooser show folders and names ending .bunge, .Bunge or .BUNGE.
 */
package stdlib;

public final class BungeFileFilter extends ExtensionFileFilter{
	public BungeFileFilter() {
		super("bunge");
	}
}
