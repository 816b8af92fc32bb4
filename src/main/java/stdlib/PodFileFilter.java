/*
 * Lets a file chooser show folders and names ending .pod, .Pod or .POD.
 */
package stdlib;

public final class PodFileFilter extends ExtensionFileFilter{
	public PodFileFilter() {
		super("POD");
	}
}
