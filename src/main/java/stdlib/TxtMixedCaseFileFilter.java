/*
 * Shows folders and .txt, .Txt or .TXT names, the same as TxtFileFilter.
 */
package stdlib;

public final class TxtMixedCaseFileFilter extends ExtensionFileFilter{
	public TxtMixedCaseFileFilter() {
		super("Txt");
	}
}
