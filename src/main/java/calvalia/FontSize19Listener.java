package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/***********************************************************
 * The class <CODE>FontSize19Listener</CODE> treats the action
 * of the View...>Font size...>19 menu.
 *****************************************************************/  
final class FontSize19Listener
  implements ActionListener {
  private PoleFigureContourFrame frame;
  FontSize19Listener(PoleFigureContourFrame frame){
    this.frame = frame;
  }

  /**
   * The frame stores font size 19, marks that menu item and repaints so the legend uses it.
   */
  public final void actionPerformed(ActionEvent e){
    frame.setFontSize19();
  }
}
