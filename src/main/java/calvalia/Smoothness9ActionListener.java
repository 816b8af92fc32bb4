package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setSmoothness9; the event is ignored.
 */
final class Smoothness9ActionListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  Smoothness9ActionListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness9();
  }
}
