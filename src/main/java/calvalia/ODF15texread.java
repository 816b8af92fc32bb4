/*
 * Reads a delimited numeric table from a fixed path and rebuilds it as a three-dimensional grid.
 * main runs the steps in a required order. It trims trailing blank lines and detects the delimiter
 * from the header line. It takes the grid step from the first two data lines and the ranges from
 * the last line. Then parseGrid fills the grid and transposeAndBound reorders it and records its
 * extremes. The fields carry step, ranges and sizes between these steps.
 */
package calvalia;

import java.io.File;
import java.util.StringTokenizer;

import stdlib.DelmCheck;
import stdlib.FileRead;

public class ODF15texread {

  private double gridStep = 0;
  private double rangeA = 0;
  private double rangeB = 0;
  private double rangeC = 0;
  private int sizeA = 0;
  private int sizeB = 0;
  private int sizeC = 0;
  private boolean flag = false;
  private double maxValue = 0;
  private double minValue = 0;

  public ODF15texread() {
  }

  /**
   * Swaps the first and last index, so odf[2][1][0] lands in odf_rg[0][1][2]. sizeA, sizeB and
   * sizeC must already match odf from parseGrid. Since the bounds start at 0 and 1000, an
   * all-negative grid still leaves maxValue 0.
   */
  private double[][][] transposeAndBound(double[][][] odf){
	  maxValue = 0;
	  minValue = 1000;
	  
	  double[][][] odf_rg = new double[sizeA][sizeB][sizeC];

	  for (int i=0; i<sizeC; i++){
	    for (int j=0; j<sizeB; j++){
	      for (int k=0; k<sizeA; k++){
	        odf_rg[k][j][i] = odf[i][j][k];
	        if(odf_rg[k][j][i] > maxValue) maxValue = odf_rg[k][j][i];
	        if(odf_rg[k][j][i] < minValue) minValue = odf_rg[k][j][i];
	      }
	    }
	  }
	  return odf_rg;	  
	  
  }


  private double[][][] parseGrid(String[] stdfLines, String delim){
    int counter = 1;
    int ii = 0;
    int jj = 0;
    int kk = 0;
    
    // 1.005 absorbs rounding: a range of 90 with step 5 gives (int)19.005 = 19 points, even if
    // 90/5 comes out just below 18.
    sizeC = (int)(rangeB/gridStep + 1.005);
    sizeB = (int)(rangeC/gridStep + 1.005);
    sizeA = (int)(rangeA/gridStep + 1.005);
    
    double[][][] odf_rg = new double[sizeC][sizeB][sizeA];
    
    // Starts one line past the header. Each group of four tokens is three coordinates then a
    // value, and a line may hold several groups. kk runs fastest, then jj, then ii, until ii
    // reaches sizeC.
    while(true){
      StringTokenizer tokline = null;
      tokline = new StringTokenizer(stdfLines[counter], delim);
      while(tokline.hasMoreTokens()){
        tokline.nextToken();
        tokline.nextToken();
        tokline.nextToken();
        odf_rg[ii][jj][kk++] = Double.valueOf(tokline.nextToken()).doubleValue();
      }
      if(kk == sizeA){
        kk = 0;
        jj++;
      }
      if(jj == sizeB){
        jj = 0;
        ii++;
      }
      if(ii == sizeC){
        break;
      }
      else counter++;

    }
    
    return odf_rg;
  }
  
  
  /**
   * Scanning from the end, the first non-empty entry sets the length: for [a, b, "", ""] that is
   * 4-2 = 2. When nothing is trimmed the same array is returned.
   */
  private static String[] trimTrailingEmpty(String[] original){
    int returnLength=0; //length of array to be returned
    String[] returnString=null; //array to be returned
    boolean empty=false; //whether the current line is empty
    //find the last non-empty line
    for(int i=0;i<original.length;i++){
      empty=original[original.length-1-i].length() > 0 ? false: true;
      returnLength=empty ? returnLength : original.length - i;
      if(!empty) { //if not empty exit
        i=original.length+1;
      }
    }

    //If all strings are "" then length=0 and an empty array is returned
    if(original.length != returnLength) {
      returnString = new String[returnLength];
      for(int i=0; i<returnLength;i++){
        returnString[i]=original[i];
      }
      return returnString;
    }
    return original;
  }
  
  public static void main(String[] args) {
    ODF15texread odftex = new ODF15texread();
    String str = "C:\\ODF\\ODF15.txt";
    File fodf = null;
    if ((fodf = new File(str)).exists()) {
      FileRead fread = new FileRead(str);
      String[] stdfLines = null;
      String delim = "";

      stdfLines = fread.readLines();
      stdfLines = trimTrailingEmpty(stdfLines);

      //determine delimiter
      delim = DelmCheck.detectDelimiter(stdfLines[0]);

      StringTokenizer tokline = new StringTokenizer(stdfLines[1], delim);
      StringTokenizer toklineB = new StringTokenizer(stdfLines[2], delim);

      tokline.nextToken();
      tokline.nextToken();
      toklineB.nextToken();
      toklineB.nextToken();

      double gridStep1 = Double.valueOf(tokline.nextToken()).doubleValue();
      double gridStep2 = Double.valueOf(toklineB.nextToken()).doubleValue();

      boolean fileOK = false;

      // The step is the difference of the third column between the first two data lines; zero
      // marks the file unusable and skips parsing.
      fileOK = (odftex.gridStep = gridStep2 - gridStep1)==0?false:true;

      if(fileOK){
        // The last line's first three tokens are taken as rangeB, rangeC and rangeA, in that
        // order.
        tokline = new StringTokenizer(stdfLines[stdfLines.length-1], delim);
        odftex.rangeB = Double.valueOf(tokline.nextToken()).doubleValue();
        odftex.rangeC = Double.valueOf(tokline.nextToken()).doubleValue();
        odftex.rangeA = Double.valueOf(tokline.nextToken()).doubleValue();
      }

      if(fileOK){
        double[][][] rawODF = null;
        double[][][] odf_rg = null;

        rawODF = odftex.parseGrid(stdfLines,delim);
        odf_rg = odftex.transposeAndBound(rawODF);
      }
    }
    // Runs even when the file is missing or unusable; then all four printed values are 0.
    double[] cellproperties = new double[4];
    
    cellproperties[0] = odftex.gridStep; //grid step
    cellproperties[1] = odftex.rangeA;
    cellproperties[2] = odftex.rangeC;
    cellproperties[3] = odftex.rangeB;
    
    for( int i = 0; i < cellproperties.length; i++){
      System.out.println(cellproperties[i]);
    }
  }

}
