/*
 * Relays every action event to the frame given at construction by calling its setSmoothness11,
 * ignoring the event's contents.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Smoothness11ActionListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  Smoothness11ActionListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness11();
  }

}
