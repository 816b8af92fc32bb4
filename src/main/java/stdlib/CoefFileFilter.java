/*
 * Lets a file chooser show folders and names ending .coef, .Coef or .COEF.
 */
package stdlib;

public final class CoefFileFilter extends ExtensionFileFilter{
	public CoefFileFilter() {
		super("COEF");
	}
}
