/*
 * Lets a file chooser show folders and names ending .color, .Color or .COLOR.
 */
package stdlib;

public final class ColorFileFilter extends ExtensionFileFilter{
	public ColorFileFilter() {
		super("color");
	}
}
