package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CenterToggleListener implements ActionListener {
  private PoleFigureContourFrame depFrame;

  CenterToggleListener(PoleFigureContourFrame dcp) {
    depFrame = dcp;
  }

  /**
   * Flips center0Enabled. The center0Item enabled state and the menu text always follow the new
   * value.
   */
  public final void actionPerformed(ActionEvent event) {

    if(depFrame.center0Enabled){
      depFrame.center0Enabled = false;
      depFrame.center0Item.setEnabled(false);
      depFrame.centerEnabledItem.setText("Center=0 enabled");
    }else{
      depFrame.center0Enabled = true;
      depFrame.center0Item.setEnabled(true);
      depFrame.centerEnabledItem.setText("Center=0 disebled");
    }

  }
}
