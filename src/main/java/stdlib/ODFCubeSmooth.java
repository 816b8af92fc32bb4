/*
 * Smooths a three-dimensional grid with a weighted five-point average over the first two indices,
 * treating each slice along the third index on its own. Each cell becomes (w times itself plus its
 * four neighbours) divided by w+4; with w=5 the centre carries 5/9 of the weight. A neighbour that
 * falls past an edge is mirrored back inside the grid. The output array is held in a field and
 * replaced on every call, and main runs a demonstration on a 19-cube.
 */
package stdlib;

public class ODFCubeSmooth {

	private double[][][] result = null;

	/** constructor */
	public ODFCubeSmooth() {}

	/**
	 * 3次元立体をsmoothingする
	 * @param cube
	 * @param w  フィルタの重み
	 * @return
	 */

	 public final double[][][] smooth(double cube[][][],int w){
		 double ww = w;

		 int phi1Max = cube.length;
		 int phiMax = cube[0].length;
		 int phi2Max = cube[0][0].length;
 		 result = new double[phi1Max][phiMax][phi2Max];

 		 for(int j2=0;j2<phi2Max;j2++){
 		 	for(int i=0;i<phi1Max;i++){
 		 		for(int j=0;j<phiMax;j++){
 		 			//////////////////////////////
 		 			//X
 		 			int i2 = i-1;
 		 			// Mirror at the lower edge: for i=0 the missing neighbour -1 becomes index 1.
 		 			if(i2<0){
 		 				i2 = -i2;
 		 			}
 		 			int i3 = i+1;
 		 			// Mirror at the upper edge: with phi1Max=19, i=18 gives i3=19, which becomes
 		 			// 17.
 		 			if(i3>phi1Max-1){
 		 				i3 = i3 - 2;
 		 			}
 		 			//Y
 		 			int j4 = j-1;
 		 			if(j4<0){
 		 				j4 = -j4;
 		 			}
 		 			int j5 = j+1;
 		 			if(j5>phiMax-1){
 		 				j5 = j5 - 2;
 		 			}

 		 			// Reads only from cube and writes only to result, so cells already smoothed in
 		 			// this pass never feed their neighbours.
 		 			this.result[i][j][j2] = (cube[i][j][j2]*ww + cube[i2][j][j2] + cube[i3][j][j2] + cube[i][j4][j2] + cube[i][j5][j2])/(ww+4.0);
 		 		}
 		 	}
 		 }
		 return result;
	 }

	/**
	 * test
	 */
	 public static void main(String s[]){
		ODFCubeSmooth test = new ODFCubeSmooth();
		double dat[][][] = new double[19][19][19];

		for(int n=0;n<18;n++){
			double cc = 0;
			if (n%2==0){
				cc = 100;
			}
			for(int i=0;i<19;i++){
				for(int j=0;j<19;j++){
					dat[n][i][j] = (double)(n+1+i+j);
					dat[n][i][j] = cc;
					if(n==0){
						dat[18][i][j] = dat[n][i][j];
					}
				}
			}
		}
		double dat2[][][] = null;
		for(int n=0;n<5;n++){
			dat2 = test.smooth(dat,5);
		}

		for(int n=0;n<19;n++){
			for(int i=0;i<19;i++){
				for(int j=0;j<19;j++){
					System.out.println(n + " " + i+" " +j+ "   "+ dat[n][i][j] + "   "+dat2[n][i][j]);
				}
			}
		}
	 }
}
