/*
 * Draws contour diagrams from a three-dimensional grid onto a panel's graphics. render copies and
 * optionally smooths the grid, picks which slices along its last axis to draw, and turns each
 * slice into point coordinates and values. It asks odfArrange for a cell size and column count. It
 * then draws a filename header and, for each slice, a PoleCanvas image laid out in rows and
 * columns, recording each image's position in positions.
 */
package calvalia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

import stdlib.ColorPalette;
import stdlib.ODFCubeSmooth;

public class contour {

  //drawing positions of the plotted figures
  private int[][] positions = null;

  //grid parameters
  private double[] params = null;
  //extent of plotted pole figures
  private double[] extent = null;

  //label drawn on each pole figure
  String label = "";


  public final void render(double[][][] odf, double maxValue, double[] gridParams, String type, double[] indices, int x, int y, int spacing,double stepsize, int no_colors, JPanel panel, Graphics graphics, ImageObserver observer, boolean showFileName, String filename, boolean smooth, int smoothDegree){

	  // Works on a copy so smoothing and rescaling leave the caller's array unchanged.
	  double[][][] odf_rg=new double[odf.length][odf[0].length][odf[0][0].length];
	  for (int i=0; i<odf.length;i++)
		  for (int j=0; j<odf[0].length; j++)
			  for (int k=0; k<odf[0][0].length; k++)
				  odf_rg[i][j][k]=odf[i][j][k];

	  // Smooths twice, then scales so the largest value equals maxValue; with no value above
	  // zero the grid is left unscaled.
	  if (smooth) {
		  ODFCubeSmooth smoothing=new ODFCubeSmooth();
		  for (int i=0; i<2; i++)
			  odf_rg=smoothing.smooth(odf_rg, smoothDegree);
		  double maxval=0;
		  for (int i=0; i<odf_rg.length; i++)
			  for (int j=0; j<odf_rg[0].length; j++)
				  for (int k=0; k<odf_rg[0][0].length; k++)
					  if (maxval < odf_rg[i][j][k])
						  maxval=odf_rg[i][j][k];

		  if (maxval > 0)
		  for (int i=0; i<odf_rg.length; i++)
			  for (int j=0; j<odf_rg[0].length; j++)
				  for (int k=0; k<odf_rg[0][0].length; k++)
					  odf_rg[i][j][k]*=maxValue/maxval;
	  }

	  // gridParams needs at least six entries. params[0] is the grid step. Zeroing params[3]
	  // below changes only this copy.
	  params = new double[6];
	  for(int i =0;i<params.length;i++)
	  {params[i]=gridParams[i];

	  }

	  // A type ending in "1ODF" draws one slice chosen by indices[0]; exactly "3ODF" draws one
	  // slice per entry of indices; any other type draws every slice along the last axis.
	  boolean onlyOne1ODF = false;
	  if(type.endsWith("1ODF")==true){
	    onlyOne1ODF = true;
	  }
	  boolean threeODF = false;
	  if(type.equals("3ODF")==true){
	    threeODF = true;
	  }
	  double param1=0;
	  double param2=0;


	  int numDiagrams = odf_rg[0][0].length;
	  int[] odfArray = new int[numDiagrams];
	  for(int i=0;i<numDiagrams;i++){
		  odfArray[i]=i;
	  }



	  if(onlyOne1ODF == true){

		  param1 = indices[0];
		  param2 = params[0];
		  numDiagrams = 1;
		  odfArray = new int[numDiagrams];
		  // The slice index is the value divided by the step, truncated: indices[0] = 45 with step
		  // 5 gives slice 9.
		  odfArray[numDiagrams-1] = (int)(param1/param2);
	  }

	  if(threeODF == true){
		  numDiagrams = indices.length;
		  odfArray = new int[numDiagrams];
		  for(int i=0;i<numDiagrams;i++){
			  odfArray[i]=(int)(indices[i]/params[0]);
		  }
	  }

	  int degW = 0;
	  int degV = 0;
	  int length = 0;

	  degW = odf_rg.length;
	  degV = odf_rg[0].length;
	  length = degW * degV;

	  int counter = 0;
	  
	  positions = new int[numDiagrams][2];


	  float[][][] pp1 = new float[numDiagrams][2][length];
	  float[][] pf1 = new float[numDiagrams][length];

	  float gridStep = (float)params[0];

	  // Point counter = i*degV + j, matching the vertex numbering of buildTriangles. It gets
	  // coordinates (i*step, j*step) and its value from row degV-1-j, so the second axis is read
	  // in reverse; step 5 at i=2, j=3 gives (10, 15). In single-slice mode the coordinates are
	  // shifted by params[4] and 90-params[2], and slot 0 is written.
	  for (int ll = 0; ll < numDiagrams; ll++){
	      counter = 0;

	      for (int i = 0; i < degW; i++){
	        for (int j = 0; j < degV; j++){

	          if(onlyOne1ODF == true){
	            pp1[numDiagrams-1][0][counter] = (float)(i*gridStep + params[4]);
	            pp1[numDiagrams-1][1][counter] = (float)(j*gridStep + (90-params[2]));
	            pf1[numDiagrams-1][counter] = (float)odf_rg[i][degV-1-j][odfArray[ll]];
	          }
	          else{
	            pp1[ll][0][counter] = i*gridStep;
	            pp1[ll][1][counter] = j*gridStep;
	            pf1[ll][counter] = (float)odf_rg[i][degV-1-j][odfArray[ll]];
	            }
	          counter++;

	        }

	      }
	  }

	  double columns = 0;
	  double extentX = 0;
	  double extentY = 0;
	  double maxNoColumns = 5.0;

	  odfArrange odfArr = new odfArrange();

	  if(onlyOne1ODF == true){
		  params[3] = 0;
	  }

	  // When both returned values are positive each diagram gets an x-by-y cell and columns comes
	  // from the second value. Otherwise columns is 5, and extentX, extentY and extent stay 0.
	  double[] returnParam = odfArr.computeGrid(x, y, params, indices);

	  extent = new double[2];
	  if((returnParam[0] > 0) && (returnParam[1] > 0)){
	    extentX = x;
	    extentY = y;
	    columns = returnParam[1];
	    extent[0] = extentX;
	    extent[1] = extentY;
	  }else{ //no distribution of images on particular grid
	    columns = maxNoColumns;
	  }

	  Image bufimg=null;
	  Graphics g = null;

	  bufimg = panel.createImage(x-2*spacing, y);

	  g = bufimg.getGraphics();
	  g.clearRect(0,0,x-2*spacing,y);

	  g.setColor(Color.white);

	  // Centres the filename over the diagram block: x = 600 with one 600-wide column gives 0.
	  int stringposx = (int)((x - extentX * columns)/2 + 0.5);
	  int stringposy = 20;

	  String showName = "filename: " + filename;

	  g.setColor(Color.black);
	  g.setFont(new Font("Dialog", Font.PLAIN, 10));
	  if(showFileName == true) g.drawString(showName, stringposx, stringposy);
	  graphics.drawImage (bufimg, 0, 0, observer);
	  g.dispose();

	  int column = 0;
	  int row = 0;

	  for(int kk = 0; kk < numDiagrams; kk++){
	    // setting range of pole figure
	    float[] range = new float[4];
	    range[0] = 0;
	    range[1] = (float)params[1];
	    range[2] = 0;
	    range[3] = (float)params[2];

	      bufimg = panel.createImage((int)(extentX+0.5)+1, (int)(extentY+0.5)+1);

	      g = bufimg.getGraphics();

	      g.clearRect(0,0,(int)(extentX+0.5),(int)(extentY+0.5));

	      g.setColor(Color.white);

	      g.fillRect(0,0,(int)(extentX+0.5),(int)(extentY+0.5));

	      // Pole Figure Plotting (a lot of parameters have been set 0)
	      PoleCanvas polewidget = new PoleCanvas();
	      polewidget.setAngles(params);
	      polewidget.label = label;
	      polewidget.levels = no_colors;
	      polewidget.step = (float)stepsize;
	      ColorPalette palette = new ColorPalette();
	      palette.fillPalette();
	      polewidget.palette = palette.sampleColors(no_colors,0,stepsize);
	      // attach must come before computeScale, which reads the stored width and height.
	      // buildTriangles must come before drawContours, which walks the triangle table.
	      polewidget.attach(bufimg, g, (int)(extentX), (int)(extentY));
	      polewidget.computeScale(0, 0, true, range, 0, null );
	      polewidget.buildTriangles(degW, degV);

	      //start a new row once the row is full
	      if(column >= columns){
	        // With columns = 3 the fourth diagram wraps to column 0 of row 1.
	        column = 0;
	        row++;
	      }

	      polewidget.setBaseOffset(0, (float)maxValue);
	      polewidget.drawContours( pf1[kk], pp1[kk][0], pp1[kk][1], degW, degV);
	      graphics.drawImage (bufimg, (int)(extentX*column + 0.5), (int)(extentY*row + 0.5), observer);
	      g.dispose();

	    // Records each diagram's top-left pixel, the same offset used for drawImage above.
	    positions[kk][0] = (int)(extentX*column + 0.5);
	    positions[kk][1] = (int)(extentY*row + 0.5);
	    column++;

	  }


  }

  /**
   * Only creates an instance; nothing is drawn.
   */
  public static void main(String[] args) {
    contour contour = new contour();

  }
}
