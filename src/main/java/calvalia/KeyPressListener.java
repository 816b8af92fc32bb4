package calvalia;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyPressListener extends KeyAdapter {
  private ContourLevelDialog depFrame;

  KeyPressListener(ContourLevelDialog dcp) {
    depFrame = dcp;
  }

  /**
   * Any key press, whatever the key, calls applyChangeStep on the dialog.
   */
  public final void keyPressed(KeyEvent event) {

    depFrame.applyChangeStep();
  }
}
