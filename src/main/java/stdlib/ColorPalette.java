/*
 * Builds a 256-entry colour ramp from black through blue, green, yellow and red toward magenta,
 * then picks evenly spaced entries from it. fillPalette must run before sampleColors, or the
 * picked entries are null.
 */
package stdlib;

import java.awt.Color;

public class ColorPalette{

	private boolean flag=false;
	private Color[] ac2=new Color[256];
	private int ji=0;

	public ColorPalette(){
	}

	public final void fillPalette(){
		int R=0,G=0,B=0;

		for(int i=0;i<=15;++i){
			R=0;
			G=0;
			B=i<<4;
			this.ac2[ji++]=new Color(R,G,B);
		}

		for(int i=0;i<=63;++i){
			R=0;
			G=i<<2;
			B=255-(i<<2);
			this.ac2[ji++]=new Color(R,G,B);
		}

		for(int i=0;i<=63;++i){
			R=i<<2;
			G=255;
			B=0;
			this.ac2[ji++]=new Color(R,G,B);
		}

		for(int i=0;i<=63;++i){
			R=255;
			G=255-(i<<2);
			B=0;
			this.ac2[ji++]=new Color(R,G,B);
		}

		for(int i=0;i<=47;++i){
			R=255;
			G=0;
			B=i*5;
			this.ac2[ji++]=new Color(R,G,B);
		}
	}

	public final Color[] sampleColors(int histgram,double min,double range){
		Color[] rgb=new Color[histgram];
		// The spacing spans min to 255, and range cancels out. For 80 colours from min 0 the step
		// is 3.1875, so entry 79 is index 251.
		double scale=(255-min)/histgram;
		for(int i=0;i<histgram;++i){
			int index=(int)(min+range*i*(scale/range));
			rgb[i]=this.ac2[index];
		}
		return rgb;
	}

	public static void main(String[] args)
	{
		ColorPalette pal=new ColorPalette();
		pal.fillPalette();
		pal.sampleColors(4,1,1);
	}
}
