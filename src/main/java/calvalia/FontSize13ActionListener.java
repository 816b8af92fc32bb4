package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to the frame's setFontSize13; the event is ignored.
 */
final class FontSize13ActionListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  FontSize13ActionListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.setFontSize13();
  }
}
