/*
 * Starts the Swing program and can also report its version without opening a window. main first
 * tries to switch to the system look and feel. It then looks at args[0]: with "-version" it builds
 * an instance that opens no window and hands versionString to vcheck.writeVersion. Otherwise it
 * builds an instance that creates the contour frame, sets its icon and title, sizes it to 800x750,
 * centres it and shows it.
 */
package calvalia;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class Application1 {
	private boolean trialFlag=false;
	private String versionString="1.00";

	/**
	 * Only frameFlag 0 builds a window; any other value leaves the constructor with nothing to do,
	 * which the -version path relies on to read versionString without showing a frame.
	 */
	private Application1(int frameFlag) {
		if(frameFlag == 0){
	        PoleFigureContourFrame frame = new PoleFigureContourFrame();
			// The icon resource resolves relative to package calvalia.
			Image image=new ImageIcon(PoleFigureContourFrame.class.getResource("HTO-org-36.png")).getImage();
	        frame.setIconImage(image);
	        frame.setSize(800,750);
	        frame.setWindowTitle("PoleFigureContourDisplay FreeVersion"+versionString+" by Sample Labs");
	        frame.validate();
	        //Center the window
	        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	        Dimension frameSize = frame.getSize();
	        // The frame size is clamped to the screen so the centring offsets never go negative:
	        // on a 1024x600 screen the height 750 becomes 600, giving y = 0.
	        if (frameSize.height > screenSize.height) {
	            frameSize.height = screenSize.height;
	        }
	        if (frameSize.width > screenSize.width) {
	            frameSize.width = screenSize.width;
	        }
	        frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	        frame.setVisible(true);
		}
	}
	  public static void main(String[] args)
	{
	    try
	    {
	      // If the system look and feel can't be set, the trace is printed and start-up goes on
	      // with the default look.
	      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	    }
	    catch(Exception exception)
	    {
	      exception.printStackTrace();
	    }
		stdlib.VersionCheck vcheck=new stdlib.VersionCheck();
	    int frameFlag=0;
	    // Only the first argument is checked; any further arguments are ignored.
	    if(args.length>0)
	    {
	      if(args[0].equals("-version"))
	      {
	        frameFlag=1;
	      }
	    }
	    if(frameFlag==1)
	    {
	      Application1 v=new Application1(1);
    		vcheck.writeVersion(v.versionString);
	      return;
	    } else
	    {
	      Application1 application = new Application1(0);
	      return;
	    }
	  }

}
