/*
 * Shows a pole figure read from a TXT2 file as a contour plot, with a legend strip on the right,
 * in a window whose menus choose the file, the font size and the number of smoothing passes. A
 * load through loadFile reads the data and axis parameters, mirrors them for the Center=90 case,
 * and then either smooths them through setSmoothness or grids them directly with buildGrid.
 * buildGrid fills the shared gridValues, bounds and maxValue fields. paint reads those fields on
 * each repaint to draw the legend off screen, copy it to the canvas and render the contour over
 * it. Font and smoothness choices update their fields and the magenta highlight of the chosen menu
 * item, then trigger a repaint.
 */
package calvalia;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import stdlib.DirSelect;
import stdlib.FileRead;
import stdlib.GetHomeDir;
import stdlib.HKLget;
import stdlib.Home;
import stdlib.PoleCubeSmooth;
import stdlib.TXT2Read;
import stdlib.gcdArray;

/**
* The class <CODE>PoleFigureContourFrame</CODE> reads a TXT2
* pole figure file and draws it as a contour plot with a legend.
*********************************************************************/

public class PoleFigureContourFrame
    extends JFrame {
	private Home homeHelper = new Home();
	/**
	 * Base directory under which paint looks for the CTR\work\PoleFigureContour\condition.TXT
	 * settings file.
	 */
	String homeDir = Home.getHomeKey();

	private JPanel contentPane;
	private JMenuBar menuBar = new JMenuBar();
	private JMenu fileMenu = new JMenu();
	private JMenuItem exitItem = new JMenuItem();
	private JMenu helpMenu = new JMenu();
	private JMenuItem versionItem = new JMenuItem();

	/**
	 * Canvas size in pixels, refreshed at the start of every paint; the plot gets panelWidth minus
	 * sidebarWidth and the legend gets the rest.
	 */
	int panelWidth = 0;
	private int panelHeight = 0;
	/**
	 * Width kept free at the right edge for the legend; drawLegend is given this plus 30.
	 */
	int sidebarWidth = 100;
	/**
	 * Label such as {1,1,2} built from the chosen file's path by normalizeHkl; empty when the path
	 * yields no usable indices.
	 */
	private String normalizedHkl = "";
	/**
	 * Legend scale; paint overwrites it with the first token of condition.TXT whenever that file
	 * exists, otherwise it keeps 1.0 or the last value read.
	 */
	double scale = 1.0;
	/**
	 * Legend range; paint resets these to 0 and maxValue before each draw, so the initial values
	 * matter only until then.
	 */
	double minLevel = 0;
	double maxLevel = 10;
	/**
	 * Legend text size; the menus offer 10 to 20 and setFontSize highlights the matching item.
	 */
	private int fontSize = 12;
	/**
	 * Off-screen buffer recreated at the panel's current size on every paint and disposed at its
	 * end.
	 */
	private Image offscreenImage;
	private Graphics offscreenGraphics;
	/**
	 * Contour input indexed [y step][x step][0]; null until a file is loaded and set back to null
	 * when a file dialog is cancelled, which makes paint draw only a blank canvas.
	 */
	private double gridValues[][][] = null;
	// grid bounds derived from the TXT2 axis parameters
	private double[] bounds = null;
	private double offset = 0;
	/**
	 * Largest value written into gridValues by the last buildGrid; used as the top of the legend
	 * and passed to render.
	 */
	private double maxValue = 10;
	/**
	 * Data of the last loaded file, after the Center=90 flip if any; it is not changed by
	 * smoothing, so each smoothness change starts from it.
	 */
	private double[][] rawData = null;
	/**
	 * Working copy with the same shape as rawData, refilled from rawData and then smoothed by
	 * setSmoothness.
	 */
	private double[][] smoothedData = null;
	/**
	 * Axis parameters of the last file, kept for regridding and for the smoothing calls.
	 */
	private double axisParams[] = null;
	
	/**
	 * Default window title; setWindowTitle replaces it.
	 */
	String title = "PoleFigureContourDisplay1.0 by Example Studio";
	private GridLayout gridLayout = new GridLayout();

	/**
	 * Panel that receives the legend and contour drawing; paint draws on its Graphics rather than
	 * on the frame's.
	 */
	private JPanel canvasPanel = new JPanel();
	private JMenu txt2Menu = new JMenu();
	JMenuItem center0Item = new JMenuItem();
	private JMenuItem center90Item = new JMenuItem();
	/**
	 * Created on the first load and then reused, so the directory saved by one load seeds the
	 * dialog of the next.
	 */
	private GetHomeDir homeDirFinder = null;
	  /**
	   * True when the last load was Center=0, false for Center=90, which mirrors the axis and
	   * flips the rows.
	   */
	  private boolean centerZero = true;

	private JMenu viewMenu = new JMenu();
	
	private JMenu fontSizeMenu = new JMenu();
	private JMenuItem fontSize10Item = new JMenuItem();
	private JMenuItem fontSize11Item = new JMenuItem();
	private JMenuItem fontSize12Item = new JMenuItem();
	private JMenuItem fontSize13Item = new JMenuItem();
	private JMenuItem fontSize14Item = new JMenuItem();
	private JMenuItem fontSize15Item = new JMenuItem();
	private JMenuItem fontSize16Item = new JMenuItem();
	private JMenuItem fontSize17Item = new JMenuItem();
	private JMenuItem fontSize18Item = new JMenuItem();
	private JMenuItem fontSize19Item = new JMenuItem();
	private JMenuItem fontSize20Item = new JMenuItem();


	private JMenu smoothnessMenu = new JMenu();
	private JMenuItem smoothness12Item = new JMenuItem();
	private JMenuItem smoothness11Item = new JMenuItem();
	private JMenuItem smoothness10Item = new JMenuItem();
	private JMenuItem smoothness9Item = new JMenuItem();
	private JMenuItem smoothness8Item = new JMenuItem();
	private JMenuItem smoothness7Item = new JMenuItem();
	private JMenuItem smoothness6Item = new JMenuItem();
	private JMenuItem smoothness5Item = new JMenuItem();
	private JMenuItem smoothness4Item = new JMenuItem();
	private JMenuItem smoothness3Item = new JMenuItem();
	private JMenuItem smoothness2Item = new JMenuItem();
	private JMenuItem smoothness1Item = new JMenuItem();
	private JMenuItem smoothness0Item = new JMenuItem();
	/**
	 * Kernel size passed to every smoothGrid call; no menu changes it.
	 */
	private int smoothKernel = 3;
	/**
	 * Number of smoothing passes; 0 turns smoothing off. It is kept across loads, so a new file is
	 * smoothed at the same level.
	 */
	private int smoothness = 1;
	private boolean smoothingOn = false;
	  JMenuItem centerEnabledItem = new JMenuItem();

	boolean center0Enabled = false;

	
  /**
   * Constructor method
   */
  public PoleFigureContourFrame(){
	  // Needed so that processWindowEvent receives window events and can exit when the window is
	  // closed.
	  enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	  try{
		  contentPane            = (JPanel) getContentPane();
		  contentPane.setLayout(gridLayout);
		  setSize(new Dimension(633, 595));
		  setTitle(title);
		  fileMenu.setBackground(Color.cyan);
		  fileMenu.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fileMenu.setText("File");
		  exitItem.setBackground(Color.cyan);
		  exitItem.setFont(new Font("Dialog", Font.PLAIN, 14));
		  exitItem.setText("Exit");
		  exitItem.addActionListener(new ExitListener(this));
		  
		  helpMenu.setBackground(Color.cyan);
		  helpMenu.setFont(new Font("Dialog", Font.PLAIN, 14));
		  helpMenu.setText("Help");
		  
		  versionItem.setBackground(Color.cyan);
		  versionItem.setFont(new Font("Dialog", Font.PLAIN, 14));
		  versionItem.setText("Version");
		  versionItem.addActionListener(new VersionActionListener(this));
		  menuBar.setBackground(Color.cyan);
		  canvasPanel.setBackground(Color.white);
		  // Mouse clicks on the drawing area go to ContourClickListener.
		  canvasPanel.addMouseListener(new ContourClickListener(this));
		  
		  txt2Menu.setBackground(Color.cyan);
		  txt2Menu.setFont(new Font("Dialog", Font.PLAIN, 14));
		  txt2Menu.setText("TXT2");
		  
		  center0Item.setBackground(Color.cyan);
		  // Center=0 loading starts disabled, while Center=90 is available from the start.
		  center0Item.setEnabled(false);
		  center0Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  center0Item.setText("Center=0");
		  center0Item.addActionListener(new LoadCenter0ActionListener(this));
		  
		  center90Item.setBackground(Color.cyan);
		  center90Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  center90Item.setText("Center=90");
		  center90Item.addActionListener(new LoadCenter90ActionListener(this));
		  
		  viewMenu.setBackground(Color.cyan);
		  viewMenu.setFont(new Font("Dialog", Font.PLAIN, 14));
		  viewMenu.setText("View");
		  
		  fontSizeMenu.setBackground(Color.cyan);
		  fontSizeMenu.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSizeMenu.setText("Font size");
		  
		  fontSize10Item.setBackground(Color.cyan);
		  fontSize10Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize10Item.setText("10");
		  fontSize10Item.addActionListener(new FontSize10ActionListener(this));
		  
		  fontSize11Item.setBackground(Color.cyan);
		  fontSize11Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize11Item.setText("11");
		  fontSize11Item.addActionListener(new FontSize11ActionListener(this));
		  
		  fontSize12Item.setBackground(Color.cyan);
		  fontSize12Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize12Item.setText("12");
		  fontSize12Item.addActionListener(new FontSize12ActionListener(this));
		  
		  fontSize13Item.setBackground(Color.cyan);
		  fontSize13Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize13Item.setText("13");
		  fontSize13Item.addActionListener(new FontSize13ActionListener(this));
		  
		  fontSize14Item.setBackground(Color.cyan);
		  fontSize14Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize14Item.setText("14");
		  fontSize14Item.addActionListener(new FontSize14ActionListener(this));
		  
		  fontSize15Item.setBackground(Color.cyan);
		  fontSize15Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize15Item.setText("15");
		  fontSize15Item.addActionListener(new FontSize15ActionListener(this));
		  
		  fontSize16Item.setBackground(Color.cyan);
		  fontSize16Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize16Item.setText("16");
		  fontSize16Item.addActionListener(new FontSize16ActionListener(this));
		  
		  fontSize17Item.setBackground(Color.cyan);
		  fontSize17Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize17Item.setText("17");
		  fontSize17Item.addActionListener(new FontSize17ActionListener(this));
		  
		  fontSize18Item.setBackground(Color.cyan);
		  fontSize18Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize18Item.setText("18");
		  fontSize18Item.addActionListener(new FontSize18ActionListener(this));
		  
		  fontSize19Item.setBackground(Color.cyan);
		  fontSize19Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize19Item.setText("19");
		  fontSize19Item.addActionListener(new FontSize19Listener(this));
		  
		  fontSize20Item.setBackground(Color.cyan);
		  fontSize20Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  fontSize20Item.setText("20");
		  fontSize20Item.addActionListener(new FontSize20ActionListener(this));
		  
		  smoothnessMenu.setBackground(Color.cyan);
		  // Stays disabled until buildGrid sees a file whose second axis spans 360 or more.
		  smoothnessMenu.setEnabled(false);
		  smoothnessMenu.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothnessMenu.setText("Smoothness");
		  
		  smoothness12Item.setBackground(Color.cyan);
		  smoothness12Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness12Item.setText("12");
		  smoothness12Item.addActionListener(new Smoothness12ActionListener(this));
		  
		  smoothness11Item.setBackground(Color.cyan);
		  smoothness11Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness11Item.setText("11");
		  smoothness11Item.addActionListener(new Smoothness11ActionListener(this));
		  
		  smoothness10Item.setBackground(Color.cyan);
		  smoothness10Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness10Item.setText("10");
		  smoothness10Item.addActionListener(new Smoothness10ActionListener(this));
		  
		  smoothness9Item.setBackground(Color.cyan);
		  smoothness9Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness9Item.setText("9");
		  smoothness9Item.addActionListener(new Smoothness9ActionListener(this));
		  
		  smoothness8Item.setBackground(Color.cyan);
		  smoothness8Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness8Item.setText("8");
		  smoothness8Item.addActionListener(new Smoothness8Listener(this));
		  
		  smoothness7Item.setBackground(Color.cyan);
		  smoothness7Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness7Item.setText("7");
		  smoothness7Item.addActionListener(new Smoothness7ActionListener(this));
		  
		  smoothness6Item.setBackground(Color.cyan);
		  smoothness6Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness6Item.setText("6");
		  smoothness6Item.addActionListener(new Smoothness6ActionListener(this));
		  
		  smoothness5Item.setBackground(Color.cyan);
		  smoothness5Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness5Item.setText("5");
		  smoothness5Item.addActionListener(new Smoothness5ActionListener(this));
		  
		  smoothness4Item.setBackground(Color.cyan);
		  smoothness4Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness4Item.setText("4");
		  smoothness4Item.addActionListener(new Smoothness4ActionListener(this));
		  
		  smoothness3Item.setBackground(Color.cyan);
		  smoothness3Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness3Item.setText("3");
		  smoothness3Item.addActionListener(new Smoothness3ActionListener(this));
		  
		  smoothness2Item.setBackground(Color.cyan);
		  smoothness2Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness2Item.setText("2");
		  smoothness2Item.addActionListener(new Smoothness2ActionListener(this));
		  
		  smoothness1Item.setBackground(Color.cyan);
		  smoothness1Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness1Item.setFocusPainted(false);
		  smoothness1Item.setText("1");
		  smoothness1Item.addActionListener(new Smoothness1ActionListener(this));
		  
		  smoothness0Item.setBackground(Color.cyan);
		  smoothness0Item.setFont(new Font("Dialog", Font.PLAIN, 14));
		  smoothness0Item.setText("0");
		  smoothness0Item.addActionListener(new Smoothness0ActionListener(this));
		  
		  centerEnabledItem.setBackground(Color.cyan);
		  centerEnabledItem.setFont(new Font("Dialog", Font.PLAIN, 14));
		  centerEnabledItem.setText("Center=0 enabled");
		  centerEnabledItem.addActionListener(new CenterToggleListener(this));
		  
		  ///files 
		  fileMenu.add(centerEnabledItem);
		  // The File menu holds the Center=0 toggle, the TXT2 load submenu and Exit.
		  fileMenu.add(txt2Menu);
		  fileMenu.add(exitItem);
		  ///help
		  helpMenu.add(versionItem);
		  ///menu bar
		  menuBar.add(fileMenu);
		  menuBar.add(helpMenu);
		  menuBar.add(viewMenu);
			
		  // The canvas is the only child of the one-cell grid layout, so it fills the window below
		  // the menu bar.
		  contentPane.add(canvasPanel, null);
		  
		  txt2Menu.add(center0Item);
		  txt2Menu.addSeparator();
		  txt2Menu.add(center90Item);

		  viewMenu.add(fontSizeMenu);
		  viewMenu.addSeparator();
		  viewMenu.add(smoothnessMenu);
		  ///
		  fontSizeMenu.add(fontSize10Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize11Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize12Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize13Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize14Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize15Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize16Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize17Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize18Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize19Item);
		  fontSizeMenu.addSeparator();
		  fontSizeMenu.add(fontSize20Item);

		  ///
		  smoothnessMenu.add(smoothness12Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness11Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness10Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness9Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness8Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness7Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness6Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness5Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness4Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness3Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness2Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness1Item);
		  smoothnessMenu.addSeparator();
		  smoothnessMenu.add(smoothness0Item);
		  //
		  this.setJMenuBar(menuBar);
		  // Runs after all items exist, so the default size 12 entry is highlighted from the
		  // start.
		  setFontSize(fontSize);///update the setting for check marks
		  repaint();
	  }
	  catch(Exception ex){
		  // Any setup failure is only printed; the frame is still returned with whatever was built
		  // up to that point.
		  ex.printStackTrace(); 
	  }
  }

  /**
   * Sets the window title.
   */
  public final void setWindowTitle(String s) {
	  // Keeps the title field in step with the displayed title; loadFile calls setTitle directly,
	  // so the field is not updated there.
	  title = s;
	  setTitle(title);
  }
  //---  


  /**
   * This method calculates and draws each frame.
   * It calls <code>contour.render()</code> to do the drawing work.
   */

  public void paint(Graphics g){
	  // Drawing goes to the canvas panel's own Graphics, not to g, and both this and the
	  // off-screen Graphics are disposed at the end.
	  Graphics targetG = canvasPanel.getGraphics();
	  panelWidth  = canvasPanel.getSize().width;
	  panelHeight = canvasPanel.getSize().height;
	  // A new image on each call keeps the buffer matched to the panel size after a resize.
	  offscreenImage = canvasPanel.createImage(panelWidth,panelHeight);
	  offscreenGraphics = offscreenImage.getGraphics();
	  offscreenGraphics.setColor(Color.white);

	  // read initial parameter from Home/CTR/work/PoleFigureContour/condition.TXT
	  String fName = homeDir + "\\CTR\\work\\PoleFigureContour\\condition.TXT"; 
	  File ff = new File(fName);
	  // The settings file is re-read on every paint, so edits to it take effect at the next
	  // repaint; only its first token is used, as the legend scale.
	  if(ff.exists()){
		  FileRead PFRead;
		  PFRead = new FileRead(fName);
		  String[] tmpS = PFRead.readTokens();
		  scale = Double.valueOf(tmpS[0]).doubleValue();
	  }
	  
	  ///draw background
	  offscreenGraphics.fillRect(panelWidth - sidebarWidth, 0, panelWidth, panelHeight);

	  // With data loaded, the legend is drawn off screen and copied to the canvas, and the contour
	  // is then rendered directly onto the canvas.
	  if (gridValues != null){
          // The legend always spans 0 to the maximum of the current grid.
          minLevel = 0;
          maxLevel = maxValue;

		  ContourLegend legend = new ContourLegend(offscreenGraphics);
		  legend.scale     = scale;
		  legend.min       = minLevel;
		  legend.max       = maxLevel;
		  legend.drawLegend(panelWidth, panelHeight, sidebarWidth + 30, fontSize);
		  
      	  // Copying here, before render, puts the legend down first; render then draws straight
      	  // onto targetG.
      	  targetG.drawImage(offscreenImage, 0, 0, this);
		  // Step size and colour count are read from the legend after drawLegend, so the legend
		  // and the plot use the same values.
		  double stepSize = legend.scale; 
		  int colorCount = legend.scaleNumber;
		  // The values are gathered in a PoleFigureData record and then passed one by one to
		  // render.
		  PoleFigureData data = new PoleFigureData();
		  data.label = normalizedHkl;
		  data.plotWidth = panelWidth - sidebarWidth;
		  data.plotHeight = panelHeight;
		  data.intensityGrid = gridValues;
		  data.maxValue = maxValue;
		  data.bounds = bounds;
		  data.stepSize = stepSize;
		  data.colorCount = colorCount;
		  data.panel = canvasPanel;
		  data.imageObserver = this;
		  data.graphics = targetG;
		  data.showFileName = false;
		  data.fileNameText = "";
          // render gets smoothing off; any smoothing has already been applied to the data by
          // setSmoothness before gridding.
          data.smooth   = false;
          data.smoothDegree = 1;

		  contour contourPlot = new contour();
		  contourPlot.label = data.label;
		  // Fixed arguments for render: the cube string, a one-element zero array and a literal 0
		  // after the plot height.
		  String cube = "1ODF";
		  double[] tmp = new double[1];
		  tmp[0] = 0;
		  contourPlot.render(data.intensityGrid, data.maxValue, data.bounds, cube, tmp, data.plotWidth, 
					   data.plotHeight, 0, data.stepSize, data.colorCount, data.panel,
					   data.graphics, data.imageObserver,data.showFileName,data.fileNameText,
					   data.smooth, data.smoothDegree);
	  } else{
		  // Without data, only the white background is restored.
		  canvasPanel.setBackground(Color.white);
		  canvasPanel.repaint();
	  }
	  offscreenGraphics.dispose();
	  targetG.dispose();
	  menuBar.repaint();
  }


  // Reduces the Miller indices found in the path to "{h,k,l}" form.
	private static String normalizeHkl(String rawValue){
		// Takes what HKLget.parseIndices extracts from the path and expects it to be three
		// comma-separated integers.
		HKLget hklParser = new HKLget();
		String parsedValue = hklParser.parseIndices(rawValue);
		StringTokenizer tokenizer = new StringTokenizer(parsedValue, ",");
		int values[] = null;

		// Any other token count leaves values null, and the method returns an empty string.
		if(tokenizer.countTokens() == 3){
			values = new int[3];
			int index = 0;
			while(tokenizer.hasMoreTokens()){
				// A token that is not an integer makes Integer.valueOf throw
				// NumberFormatException, which this method does not catch.
				values[index++] = Integer.valueOf(tokenizer.nextToken()).intValue();
			}
			gcdArray gcdHelper = new gcdArray();
			// Each index is divided by the value gcdRange returns over all three; if it returns 2
			// for 2,2,4, the label becomes {1,1,2}. A result of 0 skips the division.
			int gcdValue = gcdHelper.gcdRange(values, 0, values.length);
			if(gcdValue != 0){
				for(int i = 0; i < 3; i++){
					values[i] = values[i] / gcdValue;
				}
			}
		}

		if(values != null){
			// All-zero indices give no label.
			if((values[0] == 0) && (values[1] == 0) && (values[2] == 0)){
				return "";
			} else{
				return "{" + String.valueOf(values[0]) + "," + String.valueOf(values[1]) + "," +
					String.valueOf(values[2]) + "}";
			} 
		}
		return "";
	}

  //----
  /** **************************************************************
   * Transforms raw table-texture data into contour-plot grid data.
   * @param rawData raw data matrix.
   * @param boundArray axis parameters of the raw matrix.
   * Output to gridValues[][][0].
   ******************************************************************/
  private void buildGrid(double[][] rawData, double[] boundArray){
	  // Reorders the six axis parameters for render: entries 0 and 1 set the x step count, entries
	  // 3 and 4 set the y step count, and entry 5 is the step for both.
	  bounds = new double[6];
	  double dphi = boundArray[5];
	  bounds[0] = boundArray[2];
	  bounds[1] = boundArray[4];
	  bounds[2] = boundArray[1];
	  bounds[3] = boundArray[1];
	  bounds[4] = boundArray[3];
	  bounds[5] = boundArray[0];

	  // Only a second-axis range of 360 or more enables the smoothness menu.
	  if((bounds[1] - bounds[4]) >= 360){///can set the smoothness
		  smoothnessMenu.setEnabled(true);
	  } else{///cannot set the smoothness
		  smoothnessMenu.setEnabled(false);
	  }

	  // Step counts include both ends, and adding 1.05 instead of 1 absorbs quotients just below a
	  // whole number. For a range of 0 to 90 with step 5, 90/5 + 1.05 = 19.05 gives 19 points, and
	  // a rounded 17.9999 would still give 19.
	  int xSteps = (int)((bounds[2] - bounds[5])/dphi + 1.05);
	  int ySteps = (int)((bounds[1] - bounds[4])/dphi + 1.05);
	  double max = 0.0;

	  // The third dimension holds one value per point.
	  gridValues = new double[ySteps][xSteps][1];
	  // Row i of the raw data becomes column i of the grid, so raw rows run along x and raw
	  // columns along y; the innermost loop runs once.
	  for(int i = 0;i<rawData.length;i++ ){
		  for(int j = 0;j<rawData[0].length;j++){
			  for(int k = 0;k<gridValues[0][0].length;k++){
				  gridValues[j][i][0] = rawData[i][j];
				  // max starts at 0.0, so data with no positive value leaves maxValue at 0.
				  if(max < rawData[i][j]){
					  max = rawData[i][j];
				  }
			  }
		  }
		  
	  }
	  
	  maxValue = max;
	  offset = 0.0;
  }
  //---
  protected void processWindowEvent(WindowEvent e) {
      // Default handling runs first; closing the window then ends the whole program.
      super.processWindowEvent(e);
      if(e.getID() == WindowEvent.WINDOW_CLOSING) {
          System.exit(0);
      }
   }

  //---
  final void loadCenter90(){
	  loadFile(false);
  }

  final void loadCenter0(){
	  loadFile(true);
  }
  
  /**
   * Shared body of both TXT2 load items; true keeps the data as read, false mirrors it for a
   * centre of 90.
   */
  private void loadFile(boolean aCenterZero){
	  centerZero = aCenterZero;
	  DirSelect ready = new DirSelect();
	  
	  if(homeDirFinder == null){
		  homeDirFinder = new GetHomeDir();
	  }
	  
	  // The dialog opens in the directory saved by the last successful load.
	  ready.setDirectory(homeDirFinder.loadHomeDir());
	  ready.applyTxtFilter();
	  ready.chooseFile(4);
	  
	  String path = ready.getSelectedPath();
	  // A null path means no file was chosen; the grid is then dropped, so paint shows a blank
	  // canvas.
	  if(path != null){
		  // The chosen file's folder is stored for the next dialog.
		  homeDirFinder.saveHomeDir(ready.getParentPath());
		  // The path, not the file content, supplies the index label.
		  normalizedHkl = normalizeHkl(path);
		  
		  TXT2Read TXT2Reader = new TXT2Read();
		  setTitle(path);
		  TXT2Reader.load(path);
		  // These locals shadow the fields of the same names, so the fields are assigned
		  // through this below.
		  double[][] rawData = TXT2Reader.getData();
		  double[] axisParams = TXT2Reader.getBounds();

		  if (centerZero == false){
			  // mirror the axis range and flip the rows
			  double[] swappedAxis = new double[axisParams.length];
			  // Mirrors the first axis range about 90 and swaps its ends, so a range of 0 to 75
			  // becomes 15 to 90.
			  swappedAxis[0] = 90 - axisParams[1];
			  swappedAxis[1] = 90 - axisParams[0];
			  swappedAxis[2] = axisParams[2];
			  swappedAxis[3] = axisParams[3];
			  swappedAxis[4] = axisParams[4];
			  swappedAxis[5] = axisParams[5];
			  axisParams = swappedAxis;
			  double[][] original = rawData;
			  int rows = original.length;
			  int cols = original[0].length;
			  double[][] flipped = new double[rows][cols];
			  // Row order is reversed to match the mirrored range, so the first row read becomes
			  // the last.
			  for(int row = 0; row < rows; row++){
				  for(int col = 0; col < cols; col++){
					  flipped[rows - 1 - row][col] = original[row][col];
				  }
			  }
			  rawData = flipped;
		  }

		  this.axisParams = axisParams;
		  this.rawData = rawData;
		  // Allocated here with the shape of the new data, because setSmoothness copies rawData
		  // into it index by index.
		  smoothedData = new double[rawData.length][rawData[0].length];
		  // The new file is smoothed first when a smoothness is chosen, then gridded.
		  if(smoothingOn){
			  // setSmoothness copies, smooths and calls buildGrid itself, so each load grids the
			  // data through only one of the two paths.
			  setSmoothness(smoothness);
		  } else{
			  buildGrid(rawData, axisParams);
		  }
		  repaint();
	  } else{
		  gridValues = null;
	  }	  
  }
  
  //---
  final void setFontSize10(){///View...>10Item
	  setFontSize(10);
  }

  final void setFontSize11(){///View...>11Item
	  setFontSize(11);
  }

  final void setFontSize12(){///View...>12Item
	  setFontSize(12);
  }

  final void setFontSize13(){///View...>13Item
	  setFontSize(13);
  }

  final void setFontSize14(){///View...>14Item
	  setFontSize(14);
  }

  final void setFontSize15(){///View...>15Item
	  setFontSize(15);
  }

  final void setFontSize16(){///View...>16Item
	  setFontSize(16);
  }

  final void setFontSize17(){///View...>17Item
	  setFontSize(17);
  }

  final void setFontSize18(){///View...>18Item
	  setFontSize(18);
  }

  final void setFontSize19(){///View...>19Item
	  setFontSize(19);
  }

  final void setFontSize20(){///View...>20Item
	  setFontSize(20);
  }
  
  /**
   * Highlights the chosen font size item in magenta after resetting all eleven items to black;
   * paint reads the new size for the legend text.
   */
  private void setFontSize(int aFontSize){
	  fontSize = aFontSize;
	  ////Initialize
      Color initialColor = Color.black;
	  fontSize10Item.setForeground(initialColor);
	  fontSize11Item.setForeground(initialColor);
	  fontSize12Item.setForeground(initialColor);
	  fontSize13Item.setForeground(initialColor);
	  fontSize14Item.setForeground(initialColor);
	  fontSize15Item.setForeground(initialColor);
	  fontSize16Item.setForeground(initialColor);
	  fontSize17Item.setForeground(initialColor);
	  fontSize18Item.setForeground(initialColor);
	  fontSize19Item.setForeground(initialColor);
	  fontSize20Item.setForeground(initialColor);
	  repaint();

	  Color selectedColor = Color.magenta;
	  // Sizes outside 10 to 20 leave no item highlighted.
	  switch(fontSize){
	  case 10:
		  fontSize10Item.setForeground(selectedColor);
		  break;
		  
	  case 11:
		  fontSize11Item.setForeground(selectedColor);
		  break;
		  
	  case 12:
		  fontSize12Item.setForeground(selectedColor);
		  break;
		  
	  case 13:
		  fontSize13Item.setForeground(selectedColor);
		  break;
		  
	  case 14:
		  fontSize14Item.setForeground(selectedColor);
		  break;
		  
	  case 15:
		  fontSize15Item.setForeground(selectedColor);
		  break;
		  
	  case 16:
		  fontSize16Item.setForeground(selectedColor);
		  break;
		  
	  case 17:
		  fontSize17Item.setForeground(selectedColor);
		  break;
		  
	  case 18:
		  fontSize18Item.setForeground(selectedColor);
		  break;
		  
	  case 19:
		  fontSize19Item.setForeground(selectedColor);
		  break;
		  
	  case 20:
		  fontSize20Item.setForeground(selectedColor);
		  break;
	  }
	  // This repaint redraws the legend at the new size.
	  repaint();
  }

  final void setSmoothness12(){///View...>12Item
	  setSmoothness(12);
  }

  final void setSmoothness11(){///View...>11Item
	  setSmoothness(11);
  }

  final void setSmoothness10(){///View...>10Item
	  setSmoothness(10);
  }

  final void setSmoothness9(){///View...>9Item
	  setSmoothness(9);
  }

  final void setSmoothness8(){///View...>8Item
	  setSmoothness(8);
  }

  final void setSmoothness7(){///View...>7Item
	  setSmoothness(7);
  }

  final void setSmoothness6(){///View...>6Item
	  setSmoothness(6);
  }

  final void setSmoothness5(){///View...>5Item
	  setSmoothness(5);
  }

  final void setSmoothness4(){///View...>4Item
	  setSmoothness(4);
  }

  final void setSmoothness3(){///View...>3Item
	  setSmoothness(3);
  }

  final void setSmoothness2(){///View...>2Item
	  setSmoothness(2);
  }

  final void setSmoothness1(){///View...>1Item
	  setSmoothness(1);
  }

  final void setSmoothness0(){///View...>0Item
	  setSmoothness(0);
  }

  /**
   * Sets the number of smoothing passes, marks its menu item, relabels the View menu and, if data
   * is loaded, regrids from a fresh copy of rawData.
   */
  private void setSmoothness(int aSmoothness){
	  smoothness = aSmoothness;
	  // Level 0 turns smoothing off and restores the plain menu title; any other level shows it in
	  // the title, so 3 gives "View SM=3".
	  if(smoothness == 0){
		  smoothingOn = false;
		  viewMenu.setText("View");
	  } else{
		  smoothingOn = true;
		  viewMenu.setText("View" + " SM=" + String.valueOf(smoothness));
	  }

	  Color initialColor = Color.black;
	  smoothness12Item.setForeground(initialColor);
	  smoothness11Item.setForeground(initialColor);
	  smoothness10Item.setForeground(initialColor);
	  smoothness9Item.setForeground(initialColor);
	  smoothness8Item.setForeground(initialColor);
	  smoothness7Item.setForeground(initialColor);
	  smoothness6Item.setForeground(initialColor);
	  smoothness5Item.setForeground(initialColor);
	  smoothness4Item.setForeground(initialColor);
	  smoothness3Item.setForeground(initialColor);
	  smoothness2Item.setForeground(initialColor);
	  smoothness1Item.setForeground(initialColor);
	  smoothness0Item.setForeground(initialColor);
      
	  Color selectedColor = Color.magenta;
	  // Levels outside 0 to 12 keep the flag set above but highlight no item.
	  switch(smoothness){
	  case 0:
		  smoothingOn = false;
		  smoothness0Item.setForeground(selectedColor);
		  break;
		  
	  case 1:
		  smoothness1Item.setForeground(selectedColor);
		  break;
		  
	  case 2:
		  smoothness2Item.setForeground(selectedColor);
		  break;
		  
	  case 3:
		  smoothness3Item.setForeground(selectedColor);
		  break;
		  
	  case 4:
		  smoothness4Item.setForeground(selectedColor);
		  break;
		  
	  case 5:
		  smoothness5Item.setForeground(selectedColor);
		  break;
		  
	  case 6:
		  smoothness6Item.setForeground(selectedColor);
		  break;
		  
	  case 7:
		  smoothness7Item.setForeground(selectedColor);
		  break;
		  
	  case 8:
		  smoothness8Item.setForeground(selectedColor);
		  break;
		  
	  case 9:
		  smoothness9Item.setForeground(selectedColor);
		  break;
		  
	  case 10:
		  smoothness10Item.setForeground(selectedColor);
		  break;
		  
	  case 11:
		  smoothness11Item.setForeground(selectedColor);
		  break;
		  
	  case 12:
		  smoothness12Item.setForeground(selectedColor);
		  break;
	  }
	  // Without loaded data, only the menu state changes.
	  if(rawData != null){
		  // Copying from rawData first means levels do not add up: choosing 3 after 5 gives three
		  // passes, not eight.
		  for(int i = 0; i < smoothedData.length; i++){
			  for(int j = 0; j < smoothedData[0].length; j++){
				  smoothedData[i][j] = rawData[i][j];
			  }
		  }
		  if(smoothingOn == true){
			  applySmoothing();
		  }
		  // The grid is rebuilt from smoothedData, which is the unsmoothed copy when smoothing is
		  // off.
		  buildGrid(smoothedData, axisParams);
	  }
	  repaint();
  }

  /**
   * Runs the passes in sequence, each taking the previous result as input, so level 3 means three
   * smoothGrid calls.
   */
  private double[][] applySmoothing(){
      // smooth the grid once per smoothness step
      for (int step=0; step<smoothness; step++) {
          // Each pass replaces smoothedData with the grid smoothGrid returns, using axis
          // parameters 0 and 2 and kernel size smoothKernel.
          smoothedData = new PoleCubeSmooth().smoothGrid(axisParams[0], axisParams[2], 
                                             smoothedData, smoothKernel);
      }
	  return rawData;
  }  
}
