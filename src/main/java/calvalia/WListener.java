package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setSmoothness3; the event is ignored.
 */
final class WListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  WListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness3();
  }

}
