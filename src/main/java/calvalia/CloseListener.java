/*
 * Closes the given ContourLevelDialog by disposing of it each time the attached component fires an
 * action.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseListener implements ActionListener {

  private ContourLevelDialog dialog;

  CloseListener(ContourLevelDialog dcp) {
    dialog = dcp;
  }

  public final void actionPerformed(ActionEvent event) {

    dialog.dispose();

  }
}
