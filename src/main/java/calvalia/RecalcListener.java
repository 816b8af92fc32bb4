package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RecalcListener implements ActionListener
{
  private I adaptee;
  RecalcListener(I adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls recalculate on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.recalculate();
  }
}
