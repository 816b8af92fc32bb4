/*
 * Forwards every action event it receives to setFontSize12 on the frame given at construction,
 * ignoring the event itself.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontSize12ActionListener implements ActionListener{
	private PoleFigureContourFrame adaptee;
	FontSize12ActionListener(PoleFigureContourFrame adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
		adaptee.setFontSize12();
	}
}
