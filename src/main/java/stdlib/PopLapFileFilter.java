/*
 * Shows folders and names ending .poplap, .Poplap or .POPLAP, not .popLAP.
 */
package stdlib;

public final class PopLapFileFilter extends ExtensionFileFilter{
	public PopLapFileFilter() {
		super("popLAP");
	}
}
