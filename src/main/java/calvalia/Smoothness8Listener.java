/*
 * Forwards the View > Smoothness > 8 menu action to the frame's setSmoothness8, which sets eight
 * smoothing passes and regrids any loaded data.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/***********************************************************
 * The class <CODE>Smoothness8Listener</CODE> treats the action
 * of the View...>Smoothness...>8 menu.
 *****************************************************************/  
final class Smoothness8Listener
  implements ActionListener {
  private PoleFigureContourFrame frame;
  Smoothness8Listener(PoleFigureContourFrame frame){
    this.frame = frame;
  }

  public final void actionPerformed(ActionEvent e){
    frame.setSmoothness8();
  }
}
