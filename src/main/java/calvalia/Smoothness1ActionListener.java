/*
 * Forwards every action event it receives to setSmoothness1 on the frame given at construction,
 * ignoring the event itself.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Smoothness1ActionListener implements ActionListener{
	private PoleFigureContourFrame adaptee;
	Smoothness1ActionListener(PoleFigureContourFrame adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
		adaptee.setSmoothness1();
	}
}
