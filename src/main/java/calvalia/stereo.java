/*
 * Maps a pole with tilt dr and rotation dc to pixel coordinates on a stereographic plot. The
 * radius is tan(dr/2) times half of getPoleR's radius, the angle is -dc-90 degrees, and the centre
 * is offset by half the margin.
 */
package calvalia;

public class stereo
{
	private float scale=1.0f;

	public stereo()
	{
	}

	public final float[] project(float dr,float dc,float validr,float w,float h)
	{
		dr=90-dr;
		scale=validr;
		dc=-dc;
		double dx=0,dy=0;
	
		double wdr;
		double rdegree=0.017453292519943295;

		getPoleR gpr=new getPoleR();
		scale=gpr.computeRadius(w,h);

		float margin=0;
		margin=gpr.margin;

		float cx=0,cy=0;
		cx=scale/2;
		cy=scale/2;
		scale=scale/2;

		float px=0;
		float py=0;

		// This undoes the earlier 90-dr, so wdr becomes half the original tilt; a tilt of 90 gives
		// tan(45°)=1, the circle's edge.
		wdr=90.0-dr;
			wdr=wdr/2;
		if(Math.abs(wdr)<0.001)wdr=0;
		double x1=Math.tan(wdr*rdegree);

		dr=dc-90;
			px=(float)(x1*Math.cos(dr*rdegree));
			py=(float)(x1*Math.sin(dr*rdegree));

		dx=px*scale+cx+margin/2;
			dy=py*scale+cy+margin/2;

	float dxy[]=new float[2];
	dxy[0]=(float)dx;
	dxy[1]=(float)dy;

	return dxy;
	}

	public static void main(String[] args)
	{
stereo st=new stereo();
		float a=0,b=0,scale=1,w=100,h=100;
for(int i=0;i<10;++i){
	float[] xy=st.project(9*i,0,10,100,100);
	System.out.println(xy[0]+"\t"+xy[1]);
}
	}
}
