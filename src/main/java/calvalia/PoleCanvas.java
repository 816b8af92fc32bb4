package calvalia;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public final class PoleCanvas extends Canvas {
	private Graphics g; /* graphics context */
	private int w; /* width of window */
	private int h; /* height of window */
	private int offset;/* vertical offset of the plot */
	private float minX, maxX, minY, maxY; /* min/max values of X, Y */
	private float xscl, yscl; /* scale factors in X, Y */
	private float baseOffset = 0, shift = 0;
	private double[] angles = null;
	private float radius = 120;
	int levels = 10;
	float step = 10;
	Color[] palette = null;
	String label = "";
	private int[][] triangles;

	public final void setAngles(double[] angles) {
		this.angles = angles;
	}

	
	/**
	 * The stored shift is always 0, whatever is passed.
	 */
	public final void setBaseOffset(float shift, float baseOffset) {
		this.shift = 0;
		this.baseOffset = baseOffset;
	}

	/**
	 * Attach to drawing device
	 * 
	 * @param g
	 *            graphics context
	 * @param w
	 *            width in pixels of drawing surface
	 * @param h
	 *            height in pixels of drawing surface
	 */
	public final void attach(Image img, Graphics g, int w, int h) {
		this.g = g;
		this.w = w;
		this.h = h;
	}

	/**
	 * Compute scale factors for world coordinates, keeping a 1:1 aspect ratio
	 * 
	 * @param range
	 *            float[0:3], minX, maxX, minY, maxY
	 */
	public final void computeScale(int npoints, int order, boolean forceAsp,
			float[] range, int simplices, float[] points) {

		minX = range[0];
		maxX = range[1];
		minY = range[2];
		maxY = range[3];

		int aspectMode = 1;
		float aspectratio;
		int no_rings = 0;
		int no_simplices = 0;

		// Keeps a 1:1 mapping. For w=200, h=300 and a 90 by 90 range, canAspectRatio is 1.5, so
		// yscl takes xscl (2.22) and offset grows by 0.5*(1-2.22/3.33)*300 = 50.
		aspectratio = (maxY - minY) / (maxX - minX);
		float canAspectRatio = (float) (h - no_rings - no_simplices) / w;
		xscl = (float) w / (maxX - minX);
		yscl = (float) (h - no_rings - no_simplices) / (maxY - minY);
		offset = no_simplices;
		if (aspectMode == 1) {
			/* constrain aspect ratio to 1:1 mapping */
			if (aspectratio > canAspectRatio) {
				xscl = yscl;
			} else {
				/* center the plot */
				offset += (int) (0.5 * (1 - xscl / yscl) * h);
				yscl = xscl;
			}
		}

	}

	/**
	 * Arguments come as (phi2, PHI), but project receives PHI first. Each call builds a new
	 * stereo.
	 */
	private int pixelX(float phi2, float PHI) {

		stereo xy = new stereo();
		return (int) (xy.project(PHI, phi2, radius, w, h)[0]);

	}

	private int pixelY(float phi2, float PHI) {
		stereo xy = new stereo();
		return (int) (xy.project(PHI, phi2, radius, w, h)[1]);

	}


	/**
	 * Needs buildTriangles called first with the same degW and degV. f, p2p and pp are indexed by
	 * vertex i*degV+j. Each level crossing a triangle draws one segment.
	 */
	public final void drawContours(float[] f, float[] p2p,float[] pp, int degW, int degV) {
		
		float contourLevel = step; //distance between contour levels
		
		int no_triangles=2*(degW-1)*(degV-1);
		
		for (int i=0;i<no_triangles; i++){
			
			//find highest and lowest vertex, negative values count as zero
			float minValue = f[triangles[i][0]];
			if(minValue<0) minValue=0;
			int maxIndex=0;
			int minIndex=0;
			float maxValue = minValue;
			for(int j=1;j<3;j++){
				float v = f[triangles[i][j]];
				if(v<0) v=0;
				if(v>maxValue){
					maxIndex=j;
					maxValue=v;
				} else if(v<minValue){
					minIndex=j;
					minValue=v;
				}
			}
			int indexF=0; //vertex that is neither the highest nor the lowest
			for(int j=0;j<3;j++){
				if(j!=maxIndex && j!=minIndex) indexF=j;
			}
			
			// For step 10, minimum 12 and maximum 37, this gives 3-1 = 2 levels, at 20 and 30.
			int no_levels = (int)(maxValue/contourLevel) - (int)(minValue/contourLevel);
			if(no_levels > 0){
				int maxVertex = triangles[i][maxIndex];
				int minVertex = triangles[i][minIndex];
				int midVertex = triangles[i][indexF];
				float p2Max = p2p[maxVertex];
				float pphiMax = pp[maxVertex];
				float p2Min = p2p[minVertex];
				float pphiMin = pp[minVertex];
				float valMid = f[midVertex];
				
				for(int g1=1; g1<=no_levels; g1++){
					int level = (int)(minValue/contourLevel) + g1;
					// Levels above the palette size are skipped. Level n uses palette[n-1].
					if(level <= palette.length){
						float cl = level*contourLevel;
						int k1 = (int)(cl/contourLevel) - 1;
						
						//point on the edge between lowest and highest vertex
						float f1 = (cl-minValue)/(maxValue-minValue);
						float x0 = (1-f1)*p2Min + f1*p2Max;
						float y0 = (1-f1)*pphiMin + f1*pphiMax;
						
						//point on one of the edges through the middle vertex
						float x1, y1;
						if(cl>valMid){
							float f2 = (cl-valMid)/(maxValue-valMid);
							// The cap keeps the point on its edge.
							if(f2>1.0) f2 = 1;
							x1 = (1-f2)*p2p[midVertex] + f2*p2Max;
							y1 = (1-f2)*pp[midVertex] + f2*pphiMax;
						} else {
							float f2 = (cl-minValue)/(valMid-minValue);
							if(f2>1.0) f2 = 1;
							x1 = (1-f2)*p2Min + f2*p2p[midVertex];
							y1 = (1-f2)*pphiMin + f2*pp[midVertex];
						}
						
						g.setColor(palette[k1]); 
						g.drawLine(pixelX(x0,y0),pixelY(x0,y0),pixelX(x1,y1),pixelY(x1,y1));
					}
				}
			}
		}
		
		//draws calibration grid
		g.setColor(Color.GRAY);
		// Circle diameter is min(w,h)-50, inset by 25 pixels on each side.
		getPoleR radObj = new getPoleR();
		float r = radObj.computeRadius(w, h);
		int margin = (int)(radObj.margin/2);
				
		//draw calibrationCircle
		g.setColor(Color.black);
		Font newFont = new Font("Dialog", Font.PLAIN, 16);
		if(r <= 200) newFont = new Font("Dialog", Font.PLAIN, 10);
		if(r > 200 && r < 400) newFont = new Font("Dialog", Font.PLAIN, 14);
		g.setFont(newFont);

		// Places the label at 60 degrees on the circle.
		int labelRadX = (int)(Math.cos(Math.PI/3)*r/2);
		int labelRadY = (int)(Math.sin(Math.PI/3)*r/2);
		
		g.drawString(label, (int)(margin + r/2 + labelRadX + 15), (int)(margin + r/2 - labelRadY));
					
		g.drawArc(margin,margin,(int)r,(int)r,0,360);
		
		//Ring1		
		int margin1 = pixelY(0,90-(float)angles[5]) - margin;
		g.setColor(Color.lightGray);
		g.drawArc(margin+margin1,margin+margin1,(int)(r-2*margin1),(int)(r-2*margin1),0,360);
		
		//Ring2	
		margin1 = pixelY(0,90-(float)angles[2]) - margin;
		g.drawArc(margin+margin1,margin+margin1,(int)(r-2*margin1),(int)(r-2*margin1),0,360);
						
		//RD and TD sample axis
		g.setColor(Color.black);
		g.drawString("RD", (int)((r+radObj.margin)/2)-5, (int)(radObj.margin/2) - 5);
		g.drawString("TD", (int)(radObj.margin/2) - 20, (int)((r+radObj.margin)/2));
		g.setColor(Color.lightGray);
		g.drawLine(margin, (int)(margin+r/2), (int)(margin+r), (int)(margin+r/2));
		g.drawLine((int)(margin+r/2), margin, (int)(margin+r/2), (int)(margin+r));
		
		g.setColor(Color.gray);

	}

		/**
		 * Splits each grid cell into two triangles. A 3 by 3 grid gives 8. degW or degV of 1 gives
		 * none.
		 */
		public final void buildTriangles(int degW, int degV){
		
		int no_triangles=2*(degW-1)*(degV-1);
		triangles=new int[no_triangles][3];
		int counter = -1;
		for (int i=0; i<degW-1;i++)
			for(int j=0; j<degV-1;j++){
				counter++;
				triangles[counter][0]=i*degV+j;
				triangles[counter][1]=i*degV+j+degV;
				triangles[counter][2]=i*degV+j+1;
				counter++;
				triangles[counter][0]=i*degV+j+1;
				triangles[counter][1]=i*degV+j+degV;
				triangles[counter][2]=i*degV+j+degV+1;
		}
	
	}

	}
