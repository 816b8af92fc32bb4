/*
 * Lets a file chooser show folders and names ending .hpf, .Hpf or .HPF.
 */
package stdlib;

public final class HpfFileFilter extends ExtensionFileFilter{
	public HpfFileFilter() {
		super("HPF");
	}
}
