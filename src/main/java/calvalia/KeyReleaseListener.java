package calvalia;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyReleaseListener extends KeyAdapter {
  private ContourLevelDialog dialog;

  KeyReleaseListener(ContourLevelDialog dcp) {
    dialog = dcp;
  }

  /**
   * Any key release, whatever the key, calls applyChangeStep on the dialog, once the field holds
   * the typed character.
   */
  public final void keyReleased(KeyEvent event) {

    dialog.applyChangeStep();
  }
}
