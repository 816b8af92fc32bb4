package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Disposes the dialog on any action; event details are ignored.
 */
final class CloseListener implements ActionListener {

  private ContourLevelDialog depFrame;

  CloseListener(ContourLevelDialog dcp) {
    depFrame = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    depFrame.dispose();

  }
}
