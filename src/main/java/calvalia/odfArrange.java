package calvalia;



/**
 * Chooses how many rows and columns of equal plots fit in a window and records the plot height and
 * width. computeGrid derives step counts from initialCondition and searches row counts upward. It
 * stores the sizes in the private Wsize array, which main reads after the call.
 */
public class odfArrange{
	private double[] Wsize=null;
	
	public odfArrange(){}
	
	public final double[] computeGrid(double Wsizemax,double Hsizemax,double[] initialCondition,double[] stereosizes){
		// Step counts include both ends: a step of 5 over 90 gives (int)(18+1.001), which is 19.
		int psstep=(int)(initialCondition[1]/initialCondition[0]+1.001);
		int csstep=(int)(initialCondition[2]/initialCondition[0]+1.001);
		int rsstep=(int)(initialCondition[3]/initialCondition[0]+1.001);
		int stereonumber=rsstep;
		if(stereosizes!=null)stereonumber=stereosizes.length;
		double psndcs=(psstep-1)/(csstep-1.0);
		double Hsize=0,Wsize=0;
		double hnumber=0,wnumber=0;
		for(int h=1;h<csstep;++h){
			int Wrowsize=(int)Hsizemax/h;
			for(int w=1;w<psstep;++w){
				double count=h*w;
				// The first row count h that fits is taken, and for it the fewest columns w with
				// h*w covering every plot. A later h gives shorter rows and fails Hsize<=Wrowsize
				// unless integer division ties them.
				if(
					(Wrowsize<=Hsizemax)
					&&	((int)(Wrowsize*psndcs*w)<=Wsizemax)
					&&	(Hsize<=Wrowsize)
					&&	(count>=stereonumber)
				){
					Hsize=Wrowsize;
					hnumber=h;
					wnumber=w;
					if(count>=stereonumber)w=psstep;
				}
			}
		}
		this.Wsize=new double[2];
		this.Wsize[0]=Hsize;
		this.Wsize[1]=(int)(Hsize*psndcs);
		double[] outValues=new double[2];
		outValues[0]=hnumber;
		outValues[1]=wnumber;
		if(stereonumber==1){
			outValues[0]=1;
			outValues[1]=1;
		}
		return outValues;
	}
	
	public static void main(String[] args){
		odfArrange tpdf=new odfArrange();
		double[] initialCondition=new double[4];
		initialCondition[0]=5;
		initialCondition[1]=90;
		initialCondition[2]=360;
		initialCondition[3]=180;
		double[] stereosizes=new double[3];
		stereosizes[0]=0;
		stereosizes[1]=30;
		stereosizes[2]=45;
		// At 700 by 700 with three sizes, psndcs is 0.25 and h=1, w=3 pass with a width of 525.
		// The result is {1,3} and Wsize is {700,175}.
		double[] PFsize=tpdf.computeGrid(700,700,initialCondition,stereosizes);
System.out.println(" Wnumber="+PFsize[0]+" Hnumber="+PFsize[1]+
" W="+tpdf.Wsize[1]+" H="+tpdf.Wsize[0]);
	}
}
