package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadListener implements ActionListener
{
  private I adaptee;
  ReloadListener(I adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls reload on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.reload();
  }
}
