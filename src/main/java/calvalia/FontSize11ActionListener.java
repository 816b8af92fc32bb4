/*
 * Forwards every action to the frame's setFontSize11 and ignores the event; the frame is fixed
 * when the listener is built.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontSize11ActionListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  FontSize11ActionListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setFontSize11();

  }
}
