/*
 * Reads a fixed-layout binary ODF file into a 19×19×19 array and writes it out as tab-separated
 * text. The text has one header line, then one line per cell giving the three indices times 5 and
 * the value. The whole file is read into one byte buffer. Within each outer slice, 24 leading and
 * 4 trailing bytes are skipped, and each value is decoded from four consecutive bytes by
 * ByteDecoder. The largest value is kept in maxValue as a side effect.
 */
package stdlib;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 *   ODF(LaboTex)のバイナリファイルを　.TXT2　形式に変換します
 * 
 */

public class Odf15ToTXT2 {

	private double maxValue = 0;
	private double data[][][] = null;

	/** Constructor */
	public Odf15ToTXT2() {
	}

	/**
	 * ODFデータを読みます
	 * 
	 * @param homeDir
	 * @param inputFile
	 * @param outputFile
	 * @return　読み込んだデータ
	 */
	private double[][][] readOdf(String homeDir, String inputFile, String outputFile) {
		data = new double[19][19][19];

		try {

			//////////////////////////
			//ODFファイルを開く
			/////////////////////////
			FileInputStream in = new FileInputStream(homeDir + "\\" + inputFile);
			DataInputStream datain = new DataInputStream(in);

			// A single read fills this 28000-byte buffer; the loop below touches at most 27968
			// bytes of it.
			int fileSize = 4 * 7000;
			byte temp[] = new byte[fileSize];
			byte ddd[] = new byte[4];

			datain.read(temp); //すべて読む
			int iii = 0;

			int counter = 0;
			//ヘッダー1行 + 19*19*19 データ行
			String strData[] = new String[6860];

			maxValue = 0;

			////////////////////////
			//ヘッダーを作る
			//////////////////
			strData[counter++] = "PHI2\tPHI\tPHI1\tODF";
			// Each slice advances the offset by 24 + 19*19*4 + 4 = 1472 bytes, so 19 slices end at
			// 27968.
			for (int i = 0; i < data.length; i++) {
				/////////
				// 読み飛ばす
				/////////
				iii += 24;
				for (int j = 0; j < data[0].length; j++) {
					for (int k = 0; k < data[0][0].length; k++) {
						//テンポラリ配列に４バイト取り出して　dddにセットする
						ddd[0] = temp[iii + 0];
						ddd[1] = temp[iii + 1];
						ddd[2] = temp[iii + 2];
						ddd[3] = temp[iii + 3];
						iii += 4;
						data[i][j][k] = ByteDecoder.toDouble(ddd);
						//////////////
						//最大値の取得
						/////////////
						if (maxValue < data[i][j][k]) {
							maxValue = data[i][j][k];
						}
						/////////////
						//ファイル出力
						/////////////
						strData[counter++] =
							"" + i * 5.0 + "\t" + j * 5.0 + "\t" + k * 5.0 + "\t" + data[i][j][k];
						
					}
				}
				/////////
				// 読み飛ばす
				/////////
				iii += 4;
			}

			datain.close();
			in.close();

			//////終了
			ConditionFileWriter cfw = new ConditionFileWriter(homeDir + "\\" + outputFile);
			// Runs only when the read succeeded; after an IOException nothing is written, and the
			// array filled so far is still returned.
			cfw.writeLines(strData);

		} catch (IOException e) {
			System.out.println("error");
			
		}

		return data;
	}

	public static void main(String s[]){
		new Home();
		String dir = Home.getHomeKey();
		Odf15ToTXT2 test = new Odf15ToTXT2();
		test.readOdf(dir + "\\ODF", "ODF15", "ODF15_2.TXT");
	}
}
