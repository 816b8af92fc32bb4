/*
 * Reads a text file either as lines or as comma-separated tokens, opening the file afresh on each
 * call. Each constructor checks for a redirect: when the first line starts with #FILENAME#, the
 * rest of that line becomes the path that every later read uses.
 */
package stdlib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;


public class FileRead
{
	private String path="";
	private FileInputStream fis;
	private BufferedReader br;
	private String separater=",";

	public FileRead(String filepath,String filename){
		// The parts are joined with a backslash, so folder C:\data and name a.txt give
		// C:\data\a.txt.
		this.path=filepath+"\\"+filename;
		this.readFileNameHeader();
	}

	public FileRead(String path){
		this.path=path;
		this.readFileNameHeader();
	}

	private void readFileNameHeader(){
		String firstLine=this.readFirstLine();
		if(firstLine!=null&&firstLine.startsWith("#FILENAME#")){
			this.path="";
			int lineLength=firstLine.length();
			// Ten is the length of #FILENAME#, so a header of #FILENAME#D:\x.txt sets the path to
			// D:\x.txt. The redirect is followed once and is not checked again in the new file.
			for(int i=10;i<lineLength;++i){
				this.path=this.path+firstLine.charAt(i);
			}
		}
	}

	/**
	 * Returns null when the path does not exist, the file is empty, or reading fails before the
	 * first line arrives.
	 */
	public final String readFirstLine(){
		String line=null;
		if(!fileExists()){
			return null;
		}
		try{
			fis=new FileInputStream(path);
			br=new BufferedReader(new InputStreamReader(fis));
			line=br.readLine();
			br.close();
			fis.close();
		}catch (Exception e){
			System.err.println("Error!!");
		}
		return line;
	}

	private int countLines(){
		String line;
		int lines=0;
		try{
			fis=new FileInputStream(path);
			br=new BufferedReader(new InputStreamReader(fis));
			while((line=br.readLine())!=null){
				++lines;
			}
			br.close();
			fis.close();
		}catch (Exception e){
		}
		return lines;
	}

	public final String[] readLines(){
		// Counts the lines first and then reads exactly that many in a second pass. If the file is
		// missing, the second open fails, an error is printed and the method returns null.
		int lines=this.countLines();
		String[] Lines=new String[lines];
		try{
			fis=new FileInputStream(path);
			br=new BufferedReader(new InputStreamReader(fis));
			for(int i=0;i<lines;++i){
				Lines[i]=br.readLine();
			}
			br.close();
			fis.close();
			int length=Lines.length;
			// Only one empty last line is dropped, so earlier blank lines stay in the result.
			if(length>0&&Lines[length-1].length()==0){
				String[] ReLines=new String[length-1];
				for(int i=0;i<length-1;++i){
					ReLines[i]=Lines[i];
				}
				return ReLines;
			}else{
				return Lines;
			}
		}catch (Exception e){
			System.err.println("Error!!");
			return null;
		}
	}

	public final String[] readTokens(){
		String line=null;
		String[] tokens=null;
		// Returns null for a missing path; an existing empty file gives an empty array.
		if(!fileExists()){
			return null;
		}
		try{
			fis=new FileInputStream(path);
			br=new BufferedReader(new InputStreamReader(fis));
			String linesInLine=null;
			String alllines="";
			while((line=br.readLine())!=null){
				// Each line is followed by the separator, so lines "1,2" and "3" become "1,2,3,"
				// and give tokens 1, 2 and 3. StringTokenizer skips empty fields, so blank lines
				// and doubled commas add no tokens.
				alllines+=line+separater;
			}
			br.close();
			fis.close();
			StringTokenizer st=new StringTokenizer(alllines,separater);
			StringTokenizer stct=new StringTokenizer(alllines,separater);
			int countTokens=0;
			while(st.hasMoreElements()){
				st.nextToken();
				countTokens++;
			}
			tokens=new String[countTokens];
			int i=0;
			while(stct.hasMoreElements()){
				tokens[i]=stct.nextToken();
				i++;
			}
		}catch (Exception e){
			System.err.println("Error!!");
		}
		if(tokens!=null){
			int length=tokens.length;
			if(length>0&&tokens[length-1].length()==0){
				String[] ReTokens=new String[length-1];
				for(int i=0;i<length-1;++i){
					ReTokens[i]=tokens[i];
				}
				return ReTokens;
			}else{
				return tokens;
			}
		}else{
			return tokens;
		}
	}

	private boolean fileExists(){
		String filename=this.path;
		File oFile=new File(filename);
		if(oFile.exists()){
			return true;
		}else return false;
	}

	public static void main(String args[]){
		Home tt=new Home();
		String homeKey=Home.getHomeKey();
		FileRead oFileRead=new FileRead(homeKey+"\\CTR\\DATA\\Polypropylene110-040","TEST.TXT");
		String[] lines=oFileRead.readLines();
		if(lines!=null){
System.out.println("Main() "+lines.length);
			for(int i=0;i<lines.length;i+=1){
System.out.println("["+lines[i]+"]"+lines[i].length());
			}
		}else{
System.out.println("read error");
		}

	}
}
