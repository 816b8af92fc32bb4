package stdlib;

import java.io.FileWriter;
import java.io.PrintWriter;


public class ConditionFileWriter
{
	private String path="";

	public ConditionFileWriter(String filepath,String filename){
		// Joins the parts with a backslash, as FileRead does.
		this.path=filepath+"\\"+filename;
	}

	public ConditionFileWriter(String path){
		this.path=path;
	}

	/**
	 * Overwrites the file with one line per entry; folders are not made, and errors only print
	 * "Error!!".
	 */
	public final void writeLines(String[] Lines){
		try{
			PrintWriter pw=new PrintWriter(new FileWriter(path));
			for(int i=0;i<Lines.length;++i){
				pw.println(Lines[i]);
			}
			pw.close();
		}catch (Exception e){
			System.err.println("Error!!");
		}
	}
}
