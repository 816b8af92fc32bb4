package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportListener
    implements ActionListener
{
  private I adaptee;
  ExportListener(I adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls export on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.export();
  }
}
