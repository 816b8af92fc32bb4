/*
 * Loads a text table into a two-dimensional array; each line holds two coordinates and a value,
 * separated by a delimiter detected from the first line. load reads every line and accepts the
 * file only if the first line has exactly three tokens. It then calls parseHeader, which sets the
 * bounds and steps, and after that parseData, which sizes and fills the array from those fields,
 * so that order is required. The first coordinate varies slowest, so each array row holds the
 * lines that share one first coordinate. getBounds and getData expose the results after a load.
 */
package stdlib;

import java.io.File;
import java.util.StringTokenizer;

/**
 *       TXT2ファイルをロードします
 * 
 */
public class TXT2Read {
	/** 最終的に出力したいデータ */
	double data[][] = null;

	/** 最大値など */
	private double maxValue = 0;
	private double minA = 0;
	private double maxA = 0;
	private double stepA = 0;
	private double minB = 0;
	private double maxB = 0;
	private double stepB = 0;
	private boolean valid = false;
	//ファイル名
	private String filename = null;

	private String delimiter = null;

	/**
	 * Constructor
	 */
	public TXT2Read() {
	}

	/**
	 * Returned in the order minA, maxA, stepA, minB, maxB, stepB.
	 */
	public final double[] getBounds() {
		double ret[] = new double[6];
		ret[0] = minA;
		ret[1] = maxA;
		ret[2] = stepA;
		ret[3] = minB;
		ret[4] = maxB;
		ret[5] = stepB;
		return ret;
	}

	/**
	 * データを返す。
	 * @return
	 */

	public final double[][] getData() {
		return data;
	}
	/**
	 * パスとファイル名の指定
	 * @param fullName
	 * @return　正常な場合は真（true）を返します
	 */
	public final boolean load(String fullName) {
		File fs = new File(fullName);
		if (!fs.exists()) {
			///ファイルなし
			return false;
		}
		filename = fs.getName();
		//ファイルを読み込む
		String strs[] = null;
		FileRead fileRead = new FileRead(fullName);
		strs = fileRead.readLines();

		//txt2形式でない
		if (checkHeader(strs[0]) == false) {
			return false;
		}
		////////////////////
		//ヘッダーの情報をＧＥＴ
		////////////////////
		parseHeader(strs);
		
		////////
		//データの設定
		////////////////////////
		parseData(strs);
		return true;
	}
	
	/**
	 * Counts the tokens on the first line and also stores the detected delimiter in a field, which
	 * every later parse step relies on.
	 */
	private boolean checkHeader(String str) {
		int count = 0;
		delimiter = DelmCheck.detectDelimiter(str);
		StringTokenizer st = new StringTokenizer(str,delimiter);
		while (st.hasMoreTokens()) {
			st.nextToken();
			count++;
		}
		if (count == 3) {
			return true;
		}
		return false;
	}
	
	private void parseHeader(String[] strs) {
		///////////////////////
		//1行目の値の取り出し
		//////////////////////
		StringTokenizer st = new StringTokenizer(strs[0],delimiter);
		minA = Double.valueOf(st.nextToken()).doubleValue();
		minB = Double.valueOf(st.nextToken()).doubleValue();
		
		StringTokenizer st2;
		//////////////////////
		// stepBの取得
		/////////////////////
		st2 = new StringTokenizer(strs[1],delimiter);
		st2.nextToken();
		// Takes the difference in the second coordinate between the first two lines; for example,
		// lines "0 0 v" and "0 5 v" give stepB 5.
		stepB = Double.valueOf(st2.nextToken()).doubleValue() - minB;
		
		///////////////////
		//stepA  と  maxB を取得
		//////////////////
		int i = 0;
		double tmpA;
		double tmpB;
		boolean endflag = true;
		while (endflag) {
			st2 = new StringTokenizer(strs[i++], delimiter);
			tmpA = Double.valueOf(st2.nextToken()).doubleValue();
			tmpB = Double.valueOf(st2.nextToken()).doubleValue();

			if (tmpA > minA) {
				stepA = tmpA - minA;
				endflag = false;
			}
			if (endflag) {
				maxB = tmpB;
			}
		}
		//////////////////////
		//maxA　を決定
		//////////////////////
		int endCount = 1;
		String strt;
		endflag = true;
		// Walks back from the end past empty lines; the first non-empty line supplies maxA.
		while (endflag) {
			strt = strs[strs.length - endCount];
			if (strt.length() > 0) {
				endflag = false;
				st2 = new StringTokenizer(strs[strs.length - endCount], delimiter);
				maxA = Double.valueOf(st2.nextToken()).doubleValue();
			}
			endCount++;
		}
	}
	private void parseData(String[] strs) {
		//////////
		//データの設定
		////////////////////////
		double dou;
		// Adding 1.005 turns a span into a point count and absorbs rounding: (90-0)/5 + 1.005 =
		// 19.005 truncates to 19.
		int counterA = (int) ((maxA - minA) / stepA + 1.005);
		int counterB = (int) ((maxB - minB) / stepB + 1.005);

		data = new double[counterA][counterB];

		int counter = 0;
		EXIT_LOOP: for (int i = 0; i < counterA; i++) {
			for (int j = 0; j < counterB; j++) {
				if (counter < strs.length) {
					// Lines are taken in order, one per cell, starting from the first line; only
					// the third token, the value, is stored.
					StringTokenizer st = new StringTokenizer(strs[counter++], delimiter);
					st.nextToken();
					st.nextToken();
					dou = Double.valueOf(st.nextToken()).doubleValue();
					data[i][j] = dou;
					if (data[i][j] > maxValue) {
						maxValue = data[i][j];
					}
				} else {
					break EXIT_LOOP;
				}
			}
			// After each full row, filling ends once at most one line is left unread.
			if (counter >= strs.length - 1) {
				break EXIT_LOOP;
			}
		}
	}

	//ファイル名から最初の数字列（'-'と0～4）を切り出し、末尾の'-'を除いて返す
	private String extractNumber() {
		String ret = "";
		boolean numFlag = false;
		// For "111_chA35_2.TXT" the run collected is "111", cut off by the '_' that follows it.
		for (int i = 0; i < filename.length(); i++) {
			char cc = filename.charAt(i);
			boolean num = false;
			if (cc == '-' || cc == '0' || cc == '1' || cc == '2' || cc == '3' || cc == '4') {
				num = true;
			}
			if (num) {
				numFlag = true;
				ret += filename.charAt(i);
			} else {
				if (numFlag) {
					break;
				}
			}
		}
		// A run such as "12-" loses its final '-' and becomes "12".
		char cc = ret.charAt(ret.length() - 1);
		String ret1 = "";
		if (cc == '-') {
			for (int i = 0; i < ret.length() - 1; i++) {
				ret1 += ret.charAt(i);
			}
			ret = ret1;
		}

		return ret;
	}

	/**
	 * Loads a sample file, then prints the load result, the number taken from the file name and
	 * the first 2×10 cells.
	 */
	public static void main(String args[]){
		new Home();
		String hh = Home.getHomeKey();

		TXT2Read test = new TXT2Read();
		String xxx =  hh+"\\CTR\\tmp\\111_chA35_2.TXT";
		System.out.println(test.load(xxx));
		System.out.println(test.extractNumber());

		double data[][]  = test.data;
		for(int a=0;a<2;a++){
			for(int b=0;b<10;b++){
				System.out.println(a+" "+b+" "+data[a][b]);
			}
		}
	}
}
