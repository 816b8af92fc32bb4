package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener implements ActionListener
{
  private I adaptee;
  ResetListener(I adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls reset on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.reset();
  }
}
