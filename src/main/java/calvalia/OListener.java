package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setSmoothness11; the event is ignored.
 */
final class OListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  OListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setSmoothness11();
  }

}
