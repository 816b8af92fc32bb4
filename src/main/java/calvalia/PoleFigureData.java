package calvalia;

import java.awt.Graphics;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

/**
 * Plain state holder with no behaviour; other classes in the package read and write its fields
 * directly, and levelCount starts at 9.
 */
public final class PoleFigureData {

	int plotWidth=0,plotHeight=0;
    private int pendingIndex=0;
    double[][][] intensityGrid=null;
    double maxValue=0.0;
	double[] levels=null;
	boolean dirty=false;
	String statusText="";
	boolean showGrid=false;
	int levelCount=9;
	double stepSize=0.0;
	int selectedIndex=0;
	Graphics graphics=null;
	ImageObserver imageObserver=null;
	JPanel panel=null;
	String fileName="";
	private int[] pixelIndices=null;
	private double[] angles=null;
}
