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
  	PoleFigureContourFrame pl=adaptee;
    MouseEvent mevent = mouseevent;
    PoleFigureContourFrame pl0=pl;
	int x=mevent.getX(),y=mevent.getY();
	// clicks in the right-hand strip open the contour level dialog
	if(x>(pl0.panelWidth-pl0.sidebarWidth)){
			// Backslash separators tie this path to Windows; any existing condition file is
			// deleted before the dialog opens.
			String conditionFile=pl0.homeDir+"\\CTR\\work\\PoleFigureContour\\condition."+"TXT";
			File cd=new File(conditionFile);
			if(cd.exists()){
				cd.delete();
			}
			ContourLevelDialog levelDialog=new ContourLevelDialog(pl0,"contourLevelChange", false);
			levelDialog.setContourLevels(pl0.maxLevel,pl0.minLevel,pl0.scale);
			levelDialog.setSize(400,250);
			levelDialog.setLocation(400,300);
			levelDialog.setVisible(true);

			// The dialog is always non-modal, so this repaint runs before the user edits anything.
			pl0.repaint();
	}
  }
}
