package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontSize15ActionListener implements ActionListener
{
  private PoleFigureContourFrame adaptee;
  FontSize15ActionListener(PoleFigureContourFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls setFontSize15 on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.setFontSize15();
  }
}
