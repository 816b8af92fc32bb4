package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setSmoothness6; the event is ignored.
 */
final class Smoothness6ActionListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  Smoothness6ActionListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness6();
  }
}
