/*
 * Mouse handler for the contour frame. A click whose x lies right of panelWidth minus sidebarWidth
 * deletes any existing condition file under homeDir. It then opens a ContourLevelDialog seeded
 * with the frame's maxLevel, minLevel and scale, and repaints the frame. Clicks elsewhere do
 * nothing.
 */
package calvalia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

final class ContourClickListener extends MouseAdapter
{
  private PoleFigureContourFrame adaptee;
  ContourClickListener(PoleFigureContourFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  public final void mouseClicked(MouseEvent mouseevent)
  {
	int x=mouseevent.getX(),y=mouseevent.getY();
	// clicks in the right-hand strip open the contour level dialog
	if(x>(adaptee.panelWidth-adaptee.sidebarWidth)){
			String conditionFile=adaptee.homeDir+"\\CTR\\work\\PoleFigureContour\\condition."+"TXT";
			File cd=new File(conditionFile);
			if(cd.exists()){
				// The result of delete is not checked, so a file that can't be removed goes
				// unnoticed.
				cd.delete();
			}
			ContourLevelDialog levelDialog=new ContourLevelDialog(adaptee,"contourLevelChange", false);
			levelDialog.setContourLevels(adaptee.maxLevel,adaptee.minLevel,adaptee.scale);
			levelDialog.setSize(400,250);
			levelDialog.setLocation(400,300);
			levelDialog.setVisible(true);

			adaptee.repaint();
	}
  }
}
