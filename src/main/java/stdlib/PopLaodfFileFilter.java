/*
 * Shows folders and names ending .poplaodf, .Poplaodf or .POPLAODF, not .popLAODF.
 */
package stdlib;

public final class PopLaodfFileFilter extends ExtensionFileFilter{
	public PopLaodfFileFilter() {
		super("popLAODF");
	}
}
