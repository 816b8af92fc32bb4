/*
 * Builds paths under the home directory for a version file and a lock location, and writes a
 * version string to that file as its single line. main launches a jar with the -version argument
 * through AppsExecList and pauses for one second with Sleep2. It then reads the first token of the
 * version file, if the file exists, and prints it. The read therefore comes only after the
 * launched program has had a second to run.
 */
package stdlib;

import java.io.File;

/**
 *   バージョン情報をファイルに書き込み、読み出す
 * 
 */


public class VersionCheck {

	/**
	 * Field initializers run in declaration order, so Home exists before getHomeKey and baseDir is
	 * set before the paths use it.
	 */
	private Home home = new Home(); 
	private String baseDir = Home.getHomeKey();

	//////////////////////////
	// バージョン情報を書き込んだファイル
	///////////////////////////
	private String versionFileDir = 
		               baseDir
					   + "\\"
					   + "CTR"
					   + "\\"
					   + "work"
					   + "\\"
					   + "version"
					   + "\\"
					   + "V.txt";
	//////////////////////////
	//バージョンチエックロックファイルの所在
	///////////////////////////
	private String versionLockDir = 
					   baseDir
					   + "\\"
					   + "CTR"
					   + "\\"
					   + "work"
					   + "\\"
					   + "version"
					   + "\\"
					   + "lock";
	/**
	 * バージョン番号をファイルに書き込む
	 * @param str
	 */
	public final void writeVersion(String str){

	  // The string is wrapped in a one-element array because writeLines takes lines.
	  ConditionFileWriter cfw = new ConditionFileWriter(versionFileDir);
	  String line[] = new String[1];
	  line[0] = str;
	  cfw.writeLines(line);

	}

	
	public static void main(String arg[]){
		new Home();
		String dir = Home.getHomeKey();
		
		String cmdArray[] = new String[4];
		cmdArray[0] = "java";
		cmdArray[1] = "-jar";
		cmdArray[2] = 
			dir
			+"\\"
			+"CTR"
			+"\\"
			+"bin"
			+"\\"
			+"PoleFigureContourDisplay.jar";
		cmdArray[3] = "-version";
		AppsExecList appsExecList = new AppsExecList(cmdArray);

		Sleep2 sl = new Sleep2();
		sl.sleep(1000);
		
		VersionCheck vc = new VersionCheck();

		// Stays null, so "version=null" is printed, when the version file does not exist.
		String newVersion = null;
		File fs = new File(vc.versionFileDir);
		if(fs.exists()){
			FileRead fr = new FileRead(vc.versionFileDir);
			String tokenArray[] = fr.readTokens();
			newVersion = tokenArray[0];
		}
		
		System.out.println("version="+newVersion);
	}
}
