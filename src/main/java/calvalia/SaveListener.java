package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener
{
  private I adaptee;
  SaveListener(I adaptee)
  {
    this.adaptee = adaptee;
  }

  /**
   * Any action event calls save on the adaptee; event contents are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    adaptee.save();
  }
}
