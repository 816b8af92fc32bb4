/*
 * Draws a vertical colour legend onto the Graphics passed to the constructor: a Max and a Min
 * label, then one coloured tick per scale step with its value. drawLegend reads the range from
 * min, max and scale, shrinks the text step until the legend fits, and takes one palette colour
 * per step.
 */
package calvalia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import stdlib.ColorPalette;
import stdlib.Marume;

public final class ContourLegend{
	private Graphics g=null;
	double scale=1.00;
	double min=0.000;
	double max=80.000;
	int scaleNumber=0;

	public ContourLegend(Graphics g){
		this.g=g;
	}

	public final void drawLegend(int centerx,int y0,int size,int labelSize){
		int kStart,x;

		size=size-20;

		kStart=labelSize;
		y0=y0-size-kStart;
		// Tick count is rounded to the nearest step: max 80 and scale 1 give 80.
		scaleNumber=(int)(max/scale+0.5);
		int kinc=kStart;

		// shrink the label step until the legend fits above the bottom limit
		int legendHeight=kStart+labelSize+kinc*scaleNumber;
		while(legendHeight>y0){
			kStart=kStart-1;
			// The loop stops once kStart reaches 7, and kinc keeps its previous value while the
			// font takes the smaller one.
			if(kStart<=7) break;
			kinc=kStart;
			legendHeight=kStart+kStart+kinc*scaleNumber;
		}
		x=centerx-size+20;

		int k=kinc;

			int y=k;

		int fontSize=kStart;

		int nscale=scaleNumber;
		double resolution=scale;

		ColorPalette palette = new ColorPalette();
		palette.fillPalette();
		Color[] cp=palette.sampleColors(nscale,0.0,resolution);
		g.setColor(Color.black);

		Font fnt=new Font("Dialog",Font.PLAIN,fontSize);
		g.setFont(fnt);
			String text="";

			int x2=0,y2=0;

		y+=k;
		if(y<y0){
			text="Max="+String.valueOf(Marume.roundTo(max,2));
			g.drawString(text,x,y);
		}
			if(Math.abs(min)<0.001){
				min=0;
			}
			text="Min="+String.valueOf(Marume.roundTo(min,2));
		y+=k;
		if(y<y0){
			g.drawString(text,x,y);
		}
		// y jumps below the last tick so that the loop can walk upward. Tick i lands at
		// 3k+k*(scaleNumber+1-i), so the first step is lowest and the highest value is at the top.
		y+=k*(scaleNumber+1);

		for(int i=1;i<=scaleNumber;++i){
			y-=k;
			if(y<y0){
				x2=x+20;
				y2=y;
				g.setColor(cp[i-1]);
				// A step equal to or above max gets no line and no label.
				if(i*scale<max){
					g.drawLine(x,y,x2,y2);
					text=" "+String.valueOf(Marume.roundTo(i*scale,3));
					g.setColor(Color.black);
					g.drawString(text,x2+2,y2);
				}
			}
		}

	}
}
