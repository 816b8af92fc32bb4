/*
 * Smooths a two-dimensional pole-figure grid with a weighted five-point average: w times the cell
 * plus four neighbours, divided by w+4. The grid is first copied into an array padded by one cell
 * on every side. The padding is filled so that the stencil sees wrapped neighbours across the
 * column seam and, above the first row and below the last, values from the column half a turn
 * away. If the column count fits neither 360/pstep+1 nor 360/pstep, the input is returned
 * unchanged. If the columns fit but the row count is not 90/pstep+1, a simpler padding that copies
 * the edge values outward is used.
 */
package stdlib;

/**
 *       極点図データ（2次元グリッド）をスムージングする
 * 	     	 	
 */

public class PoleCubeSmooth {

	private boolean poleApplied  = false;
	private boolean equatorApplied  = false;

	/**
	 * Contructor
	 */
	public PoleCubeSmooth() {
	}

	/**
	 * データをスムージングを行う.
	 * @param glim
	 * @param pstep
	 * @param input
	 * @param w
	 * @return
	 */
	public final double[][] smoothGrid(double glim, double pstep, double[][] input, int w) {

		//フラグの初期化
		poleApplied  = false;
		equatorApplied  = false;

		double[][] result = null;

		//////////////////////////////////////
		//角度決定の不従前についての処理
		//////////////////////////////////////
		int aMax = input.length;
		int bMax = input[0].length;

		// With pstep 5, bMaxExpected is 73: 72 steps plus a column repeating 0 degrees as 360. The
		// 0.001 keeps 360/pstep from truncating one short.
		int bMaxExpected = (int) (360.0 / pstep + 0.001) + 1;

		//左右のデータの不従前０があるかチェック
		if (bMax == bMaxExpected || bMax + 1 == bMaxExpected) {


			// Expected rows are 90/pstep+1, which is 19 for pstep 5; any other row count takes
			// this edge-copy branch.
			if ((int) (90.0 / pstep + 0.001) + 1 != aMax) {
				//縦方向と横方向　ステップが不一致
				/////////////
				//特殊処理
				/////////////
				boolean lower = false;
				boolean full = false;

				double inputData[][] = input;
				int aMax3 = inputData.length;
				int bMax3 = inputData[0].length;

				//従前０を加えた配列の準備
				double inputData2[][] = new double[inputData.length + 2][inputData[0].length + 2];

				int aMax2 = inputData2.length;
				int bMax2 = inputData2[0].length;

				//配列の値のコピー
				for (int i = 0; i < aMax3; i++) {
					for (int j = 0; j < bMax3; j++) {
						inputData2[i + 1][j + 1] = inputData[i][j];
					}
				}
				///両端の値を補充する
				for (int i = 0; i < aMax3; i++) {
					// Edge columns are copied outward, so a border neighbour equals the edge value
					// instead of wrapping around.
					inputData2[i + 1][0] = inputData[i][0];
					inputData2[i + 1][bMax2 - 1] = inputData[i][bMax3 - 1];
				}
				//上下端の値を補充する
				for (int i = 0; i < bMax2; i++) {
					// Runs after the side fill and over the full padded width, so the corners are
					// also copied from the nearest real row.
					inputData2[0][i] = inputData2[1][i];
					inputData2[aMax2 - 1][i] = inputData2[aMax2 - 2][i];
				}
				//最終結果
				double result2[][] = new double[aMax3][bMax3];

				////////////
				// 通常
				////////////
				if (full == false && lower == false) {
					for (int i = 1; i <= aMax3; i++) {
						for (int j = 1; j <= bMax3; j++) {
							/////重みを加味して、スムージング
							result2[i - 1][j - 1] = (inputData2[i][j] * w + inputData2[i][j - 1] + inputData2[i][j + 1] + inputData2[i - 1][j] + inputData2[i + 1][j]) / (double) (w + 4);
						}
					}
				}
				//////
				// ただしrは左右境界条件が　はみ出る
				/////
				if (full != false && lower != false) {
					for (int i = 1; i <= aMax3; i++) {
						for (int j = 1; j <= bMax3; j++) {
							/////重みを加味して、スムージング
							result2[i - 1][j - 1] = (inputData2[i][j] * w + inputData2[i][j - 1] + inputData2[i][j + 1] + inputData2[i - 1][j] + inputData2[i + 1][j]) / (double) (w + 4);
						}
					}
				}
				/////////////
				//左右の境界処理だけする
				/////////////
				//full があり lower がない
				if (full != false && lower == false) {
					for (int i = 1; i <= aMax3; i++) {
						for (int j = 1; j <= bMax3; j++) {
							result2[i - 1][j - 1] = (inputData2[i][j] * w + inputData2[i - 1][j] + inputData2[i + 1][j]) / (double) (w + 2);
						}
					}
				}
				//full  0が左右にはみ出る  lower がある
				if (full == false && lower != false) {
					for (int i = 1; i <= aMax3; i++) {
						for (int j = 1; j <= bMax3; j++) {
							result2[i - 1][j - 1] = (inputData2[i][j] * w + inputData2[i - 1][j] + inputData2[i + 1][j]) / (double) (w + 2);
						}
					}
				}
				result = result2;
			} else {
				// Padded copy with the interior at offset (1,1).
				double input2[][] = new double[input.length + 2][input[0].length + 2];
				// 1 when the last column repeats 0 degrees as 360, 0 for the 72-column form.
				int seam = (bMax == bMaxExpected) ? 1 : 0;

				//内部に値をコピー
				for (int n = 0; n < aMax; n++) {
					for (int q = 0; q < bMax; q++) {
						input2[n + 1][q + 1] = input[n][q];
					}

				}
				//上下の境界線には180度ずらした位置の値を補充
				for (int q = 0; q < bMax; q++) {
					// Column 180 degrees away, wrapping by the columns in one turn (bMax-seam).
					// Example bMax=73: q=0 gives 36, q=40 gives 76-72=4; bMax=72: q=40 gives 4.
					int q2 = (bMax - seam) / 2 + q;
					if (q2 > bMax - 1) {
						q2 = q2 - bMax + seam;
					}
					if ((q + 1) * pstep <= 180 + pstep) {
						// Above the first row the padding reads row 1, and below the last row it
						// reads row aMax-2, in both cases at the half-turn column q2; with 19 rows
						// that is row 17.
						input2[0][q + 1] = input[1][q2];
						input2[input2.length - 1][q + 1] = input[aMax - 2][q2];
					} else {
						input2[0][q + 1] = input[1][q2];
						input2[input2.length - 1][q + 1] = input[aMax - 2][q2];
					}
				}
				//左右の境界線
				for (int i = 0; i < aMax; i++) {
					// Left of 0 degrees reads the 355 degree column (for pstep 5) and right of the
					// last column reads 5 degrees, or 0 in the 72-column form.
					input2[i + 1][0] = input[i][bMax - 1 - seam];
					input2[i + 1][input2[0].length - 1] = input[i][0 + seam];
				}

				//データの足りない部分を補う
				input2[0][0] = input[1][bMax / 2];
				//90.-90.
				input2[0][input[0].length + 1] = input[1][input[0].length - 2];

				input2[input2.length - 1][0] = input[aMax - 2][bMax / 2];
				input2[input2.length - 1][input[0].length + 1] = input[aMax - 2][input[0].length - 2];

				double result2[][] = new double[aMax][bMax];

				for (int i = 1; i <= aMax; i++) {
					for (int q = 1; q <= bMax; q++) {
						/////重みを加味して、スムージング
						result2[i - 1][q - 1] = (input2[i][q] * w + input2[i][q - 1] + input2[i][q + 1] + input2[i - 1][q] + input2[i + 1][q]) / (double) (w + 4);

						// The last row is recomputed from the padded array: its own value counts
						// w+1 times, together with the two diagonal cells of the row above and the
						// cell two rows above.
						if (i == aMax) {
							result2[i - 1][q - 1] = (input2[i][q] * w + input2[i - 1][q - 1] + input2[i - 1][q + 1] + input2[i - 2][q] + input2[i - 1 + 1][q]) / (double) (w + 4);
						}
					}
				}
				// The last row is then overwritten with its largest smoothed value, so all its
				// columns end up equal; since max starts at 0, a row with only negative values
				// becomes 0.
				double max = 0;
				for (int j = 0; j < bMax; j++) {
					if (max < result2[aMax - 1][j]) {
						max = result2[aMax - 1][j];
					}
				}
				//最終行はその行の最大値で置き換える
				for (int j = 0; j < bMax; j++) {
					result2[aMax - 1][j] = max;
				}
				result = result2;
			}
		} else {
			//サイズが合わない場合は入力をそのまま返す
			result = input;
		}
		return result;

	}

	/**
	 * メインルーチン＆テスト用
	 */
	public static void main(String args[]) {

		PoleCubeSmooth test = new PoleCubeSmooth();
		TXT2Read r = new TXT2Read();
		// Loads a TXT2 grid, smooths it three times in succession, and prints column 18 (90
		// degrees at pstep 5) from each pass.
		System.out.println(r.load("C:\\tmp\\TEST\\PP-LaboTex-002F\\Rotation\\200_T_2.TXT"));
		double data[][] = r.data;
		double data1[][] = test.smoothGrid(0, 5, data, 6);
		double data2[][] = test.smoothGrid(0, 5, data1, 6);
		double data3[][] = test.smoothGrid(0, 5, data2, 6);
		for (int i = 0; i < data.length; i++) {
			System.out.println("ans**\t" + i * 5 + "\t" + data[i][18] + "\t" + data1[i][18] + "\t" + data2[i][18] + "\t" + data3[i][18]);
		}
	}
}
