/*
 * When the path exists, loads an HODF file through TexToolsHODFRead, keeps the array from
 * getExtents in data and prints each value. main reads one fixed path and prints the values again
 * on success.
 */
package calvalia;

import java.io.File;

import stdlib.TexToolsHODFRead;


public class odfDataRead
{
	private double[] data=null;

	private boolean loaded=false;

	public static void main(String[] args)
	{
		String fileName;
		odfDataRead odf=new odfDataRead();
		fileName="C:\\CTR\\DATA\\GPODFDisplay\\2.5-asymc.HODF";
if(odf.read(fileName)){
System.out.println("read()");
	for(int index=0;index<odf.data.length;index+=1){
System.out.println("main() "+odf.data[index]);
	}
}
	}

	private boolean read(String fileName)
	{
		File oFile=new File(fileName);
		TexToolsHODFRead tt=new TexToolsHODFRead();
		if(oFile.exists()){
				tt.load(fileName);
				tt.getTransposed();
				data=tt.getExtents();
				for(int index=0;index<data.length;index+=1){
					System.out.println(data[index]);
				}
			return true;
		}
		return false;
	}
}
