/*
 * Forwards every action to the frame's setSmoothness3 and ignores the event; the frame is fixed
 * when the listener is built.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Smoothness3ActionListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  Smoothness3ActionListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness3();
  }

}
