/*
 * Forwards every action event it receives to setSmoothness12 on the frame given at construction,
 * ignoring the event itself.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Smoothness12ActionListener implements ActionListener{
	private PoleFigureContourFrame adaptee;
	Smoothness12ActionListener(PoleFigureContourFrame adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
		adaptee.setSmoothness12();
	}
}
