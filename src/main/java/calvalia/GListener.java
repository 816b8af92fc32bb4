package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setFontSize14; the event is ignored.
 */
final class GListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  GListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setFontSize14();

  }
}
