package calvalia;

import java.awt.Graphics;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

/**
 * Plain state holder with no behaviour; other classes in the package read and write its fields
 * directly, and smoothDegree starts at 9.
 */
public final class PoleFigureData {

	int plotWidth=0,plotHeight=0;
    private int pendingIndex=0;
    double[][][] intensityGrid=null;
    double maxValue=0.0;
	double[] bounds=null;
	boolean showFileName=false;
	String fileNameText="";
	boolean smooth=false;
	int smoothDegree=9;
	double stepSize=0.0;
	int colorCount=0;
	Graphics graphics=null;
	ImageObserver imageObserver=null;
	JPanel panel=null;
	String label="";
	private int[] pixelIndices=null;
	private double[] angles=null;
}
