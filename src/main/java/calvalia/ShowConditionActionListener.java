/*
 * On an action, passes the dialog's stepSize as a one-element string array to a
 * ConditionFileWriter for condition.TXT under the homeKey work folder. It then repaints the
 * dialog's owner and disposes the dialog.
 */
package calvalia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowConditionActionListener implements ActionListener{
	private ContourLevelDialog adaptee;
	ShowConditionActionListener(ContourLevelDialog adaptee) {
		this.adaptee = adaptee;
	}

	public final void actionPerformed(ActionEvent e) {
		String[] Values=new String[1];
		Values[0]=String.valueOf(this.adaptee.stepSize);
		String wf=this.adaptee.homeKey+"\\CTR\\work\\PoleFigureContour\\condition.TXT";
		stdlib.ConditionFileWriter pfw=new stdlib.ConditionFileWriter(wf);
		pfw.writeLines(Values);
		this.adaptee.owner.repaint();
		this.adaptee.dispose();
	}
}
