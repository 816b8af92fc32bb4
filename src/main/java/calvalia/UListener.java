package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setSmoothness5; the event is ignored.
 */
final class UListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  UListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness5();

  }
}
