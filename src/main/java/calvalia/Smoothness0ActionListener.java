package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Smoothness0ActionListener implements ActionListener
{
  private PoleFigureContourFrame adaptee;
  Smoothness0ActionListener(PoleFigureContourFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls setSmoothness0 on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.setSmoothness0();
  }
}
