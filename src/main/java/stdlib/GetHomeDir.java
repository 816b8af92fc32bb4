package stdlib;

import java.io.File;


public class GetHomeDir
{
	private Home homeDir=new Home();
	private String homeKey=Home.getHomeKey();
	private String ctrHomeDir=homeKey+"\\CTR\\Home";
	private String dirFileName="dirfile";
	public GetHomeDir(){}
	/**
	 * Falls back to the home key plus a backslash when dirfile is missing, empty or unreadable, or
	 * its first line names a path that does not exist.
	 */
	public final String loadHomeDir(){
		String loadedHomeDir=homeKey+"\\";
		File oFile=new File(ctrHomeDir+"\\"+dirFileName);
		if(oFile.exists()){
			FileRead oFileRead=new FileRead(ctrHomeDir,dirFileName);
			loadedHomeDir=oFileRead.readFirstLine();
			File oFileHomeDir=new File(loadedHomeDir==null?"":loadedHomeDir);
			if(!oFileHomeDir.exists()){
				loadedHomeDir=homeKey+"\\";
			}
		}
		return loadedHomeDir;
	}
	/**
	 * Creates CTR and CTR\Home one level at a time if absent, then overwrites dirfile with the
	 * single line saveHomeDir.
	 */
	public final void saveHomeDir(String saveHomeDir){
		File oFileCTR=new File(homeKey+"\\CTR");
		if(!oFileCTR.exists()){
			oFileCTR.mkdir();
		}
			File oFilectrHomeDir=new File(homeKey+"\\CTR\\Home");
			if(!oFilectrHomeDir.exists()){
				oFilectrHomeDir.mkdir();
			}
		ConditionFileWriter oConditionFileWriter=new ConditionFileWriter(ctrHomeDir,dirFileName);
		String[] Values=new String[1];
		Values[0]=saveHomeDir;
		oConditionFileWriter.writeLines(Values);
	}
	public static void main(String args[]){
		Home tt=new Home();
		String homeKey=Home.getHomeKey();
		GetHomeDir oGetHomeDir=new GetHomeDir();
		oGetHomeDir.saveHomeDir(homeKey+"\\CTR");
	}
}
