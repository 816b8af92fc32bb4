/*
 * Forwards every action event it receives to loadCenter0 on the frame given at construction,
 * ignoring the event itself.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoadCenter0ActionListener implements ActionListener{
	private PoleFigureContourFrame adaptee;
	LoadCenter0ActionListener(PoleFigureContourFrame adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
		adaptee.loadCenter0();
	}
}
