/*
 * Reads a text file describing a three-dimensional grid into an array indexed
 * [slice][row][column]. parseFile takes the three sizes from the second line, with the column
 * count first. It skips a header block whose length is read from the file, reads one step value
 * used for all three axes, and then reads each slice as one skipped line followed by one line of
 * column values per row. The maximum and minimum values are tracked while filling. getExtents and
 * getTransposed read the array, so a successful load must come first.
 */
package stdlib;

import java.io.File;
import java.util.StringTokenizer;

/**
 *   TexToolsの書き出すファイルを読み込んで 　valueをセットする。
 * 
 *
 */
public class TexToolsHODFRead {
	private boolean valid = false;
	private double data[][][] = null;
	private double step = 0;
	private double maxValue = 0;
	private double minValue = 1e+5;
	public final boolean load(String file){
		
		File fs = new File(file);
		
		if(!fs.exists()){
			return false;
		}
		
		
		//ファイルを読み込む
		String strs[] = null;
		FileRead fileRead = new FileRead(file);
		strs = fileRead.readLines();
		parseFile(strs);
		
		return true;
	}

	/**
	 * ステップを取得
	 * @return
	 */
	public final double[] getExtents(){
		// Gives the step followed by the last coordinate along the column, row and slice axes;
		// with 19 entries and step 5, each of these is 90.
		double ret[] = new double[4];
		ret[0] = step;
		ret[1] = step * (data[0][0].length-1);
		ret[2] = step * (data[0].length-1);
		ret[3] = step * (data.length-1);
		return ret;
	}

	/**
	 * 各軸のステップを返す
	 * @return
	 */
	private double[] getSteps(){
		double ret[] = new double[3];
		for(int i=0;i<3;i++){
			ret[i] = step;
		}
		return ret;
	}

	/**
	 * 転置したものを返す
	 * @return
	 */
	public final double[][][] getTransposed(){
		int sizeZ = data.length;
		int sizeY = data[0].length;
		int sizeX = data[0][0].length;
		
		// The result is indexed [column][row][slice]: ret[a][b][c] equals data[c][b][a].
		double ret[][][] = new double[sizeX][sizeY][sizeZ];
		for(int z=0;z<sizeX;z++){
			for(int y=0;y<sizeY;y++){
				for(int x=0;x<sizeZ;x++){
					ret[z][y][x] = data[x][y][z];
				}
			}
		}
		return ret;
	}
	/**
	 * データの整理
	 * @param data
	 */
	private void parseFile(String[] data){
		String line = null;
		StringTokenizer st;
		String delm = DelmCheck.detectDelimiter(data[1]);
		line = data[1];
		st = new StringTokenizer(line,delm);
		int xyz[] = new int[3];
		for(int i=0;i<3;i++){
			xyz[i] =Integer.valueOf(st.nextToken()).intValue();
		}

		this.data = new double[xyz[2]][xyz[1]][xyz[0]];
			
		////////////
		//empty headerを読み飛ばして、本当のheaderを読む
		////////////
		int lineCount = 4;
		
		// The entry at index 4 holds a count n, and the block after it spans 2n+1 lines. For n=3
		// the step is read at index 12 and the first slice marker at index 18.
		int count = (Integer.valueOf(data[lineCount])).intValue();
		count = (count<<1)+1;
		lineCount += count;
		//1行読み飛ばす
		lineCount++;
		line = data[lineCount++];//ステップ
		step = Double.valueOf(line).doubleValue();
		//ステップの後の5行を読み飛ばす
		lineCount += 5;
		//データを読みだす 
		double dou;
		
		EL:
		for(int i=0;i<xyz[2];i++){
			//各切り返し先頭の行を読み飛ばす
			lineCount++;
			for(int j=0;j<xyz[1];j++){
				line = data[lineCount++];
				st = new StringTokenizer(line,delm);
				for(int k=0;k<xyz[0];k++){
					dou = Double.valueOf(st.nextToken()).doubleValue();
					this.data[i][j][k]= dou;
					
					if(maxValue<this.data[i][j][k]){
						maxValue = this.data[i][j][k];
					}
					if(minValue>this.data[i][j][k]){
						minValue = this.data[i][j][k];
					}
				}
				
			}
			
			
			// Ends the read once every line has been consumed, so a later slice does not index
			// past the end.
			if(lineCount>=data.length){
				break EL;
			}
		}
	}

	/**
	 * テスト用
	 * @param args
	 */
	public static void main(String args[]){
		// Loads a sample file and prints the maximum value, the three steps, the array sizes and
		// one row of values.
		TexToolsHODFRead ccc  = new TexToolsHODFRead();
		ccc.load("I:\\tmp2\\A60.HODF");
		///////////
		// テスト
		/////////
		
		System.out.println(ccc.maxValue);
		double dd[] = ccc.getSteps();
		for(int i=0;i<dd.length;i++){
			System.out.println("STEP="+dd[i]);
		}
		double data[][][] = ccc.data;
		
		System.out.println("data.length   φ２＝"+data.length+
				" Φ＝"+data[0].length+
				" φ１＝"+data[0][0].length);
		for(int k=0;k<data[0][0].length;k++){
			System.out.println((k*dd[0])+" "+data[0][18][k]);
		}
		
	}
}
