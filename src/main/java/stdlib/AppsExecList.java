/*
 * Starts an external program from the given command array without waiting for it or reading its
 * output. An IOException raised while launching is caught and discarded, so a failed start gives
 * no signal.
 */
package stdlib;

import java.io.IOException;





public class AppsExecList{
	public AppsExecList(String[] execString){
		try{
			Process proc=Runtime.getRuntime().exec(execString);
		}catch (IOException e) { }
	}

	public static void main(String args[]){
		Home homeDirectory=new Home();
		String homeKey=Home.getHomeKey();
		String[] execList=new String[1];
		String popLODDDLA=homeKey+"\\CTR\\bin\\InverseDisplay.jar";
		execList[0]="java -jar "+popLODDDLA;
		AppsExecList oAppsExecList=new AppsExecList(execList);
	}
}
