package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/***********************************************************
 * The class <CODE>ExitListener</CODE> treats the action
 * of the exit menu.
 *****************************************************************/  
final class ExitListener
  implements ActionListener {
  private PoleFigureContourFrame frame;
  ExitListener(PoleFigureContourFrame frame){
    this.frame = frame;
  }

  /**
   * Ends the JVM at once, without asking for confirmation and without closing the frame first.
   */
  public final void actionPerformed(ActionEvent e){
    //file menu
    System.exit(0);
  }
}
