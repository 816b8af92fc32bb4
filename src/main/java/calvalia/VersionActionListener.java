/*
 * Forwards every action event to setWindowTitle on the frame, passing the frame's own title field
 * as the new title.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VersionActionListener implements ActionListener{
	private PoleFigureContourFrame adaptee;
	VersionActionListener(PoleFigureContourFrame adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
adaptee.setWindowTitle(adaptee.title);
	}
}
