/*
 * Forwards every action event it receives to loadCenter90 on the frame given at construction,
 * ignoring the event itself.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoadCenter90ActionListener implements ActionListener{
	private PoleFigureContourFrame adaptee;
	LoadCenter90ActionListener(PoleFigureContourFrame adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
		adaptee.loadCenter90();
	}
}
