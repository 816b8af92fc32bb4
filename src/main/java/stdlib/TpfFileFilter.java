/*
 * Lets a file chooser show folders and names ending .tpf, .Tpf or .TPF.
 */
package stdlib;

public final class TpfFileFilter extends ExtensionFileFilter{
	public TpfFileFilter() {
		super("TPF");
	}
}
