/*
 * Wraps a JFileChooser for picking files or folders. setDirectory must run first because it
 * creates the chooser, and an optional filter is selected by the optName tag. chooseFile shows a
 * modal open dialog and keeps the choice in Fobject, which getSelectedPath and getParentPath read
 * afterward.
 */
package stdlib;

import java.io.File;

import javax.swing.JFileChooser;



public class DirSelect
{
	private Home homeDir=new Home();
	private String homeKey=Home.getHomeKey();
	/**
	 * This is the starting folder until setDirectory replaces it; the chooser itself is built only
	 * in setDirectory.
	 */
	private File fc=new File(homeKey+"\\");
	private JFileChooser chooser=null;
	private File Fobject=null;

private int selectType=0;
private String dirName=null;
private String optName="";

	public DirSelect(){
	}

	/**
	 * Replaces any previous chooser, which drops filters or modes set earlier, so call
	 * applyTxtFilter and chooseFile after this.
	 */
	public final void setDirectory(String dirName){
		this.dirName=dirName;
		fc=new File(this.dirName);
		chooser = new JFileChooser(fc);
	}

	public final void applyTxtFilter(){
		optName="TXT";
		chooser.setFileFilter(new TxtFileFilter());
	}

	/**
	 * selectType is matched against JFileChooser's mode constants: 0 for files only, 1 for folders
	 * only and 2 for both. The value 4 only enables multi-selection and keeps the current mode.
	 * Returns true when the user approves a choice, otherwise false.
	 */
	public final boolean chooseFile(int selectType){
		this.selectType=selectType;
		if(selectType==4){
			chooser.setMultiSelectionEnabled(true);
		}
		if(selectType==JFileChooser.FILES_AND_DIRECTORIES){
			chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		}
		if(selectType==JFileChooser.DIRECTORIES_ONLY){
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		}
		if(selectType==JFileChooser.FILES_ONLY){
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		}
		// At most one tag matches, so at most one filter from this list becomes the active filter.
		if(optName=="CSV"){
			chooser.setFileFilter(new CsvFileFilter());
		}
		if(optName=="color"){
			chooser.setFileFilter(new ColorFileFilter());
		}
		if(optName=="STDODF"){
			chooser.setFileFilter(new StdOdfFileFilter());
		}
		if(optName=="popLAODF"){
			chooser.setFileFilter(new PopLaodfFileFilter());
		}
		if(optName=="HODF"){
			chooser.setFileFilter(new HodfFileFilter());
		}
		if(optName=="popLAP"){
			chooser.setFileFilter(new PopLapFileFilter());
		}
		if(optName=="bunge"){
			chooser.setFileFilter(new BungeFileFilter());
		}
		if(optName=="FUL"){
			chooser.setFileFilter(new FulFileFilter());
		}
		if(optName=="BIN"){
			chooser.setFileFilter(new BinFileFilter());
		}
		if(optName=="RAW"){
			chooser.setFileFilter(new RawFileFilter());
		}
		if(optName=="TPF"){
			chooser.setFileFilter(new TpfFileFilter());
		}
		if(optName=="TXT"){
			chooser.setFileFilter(new TxtFileFilter());
		}
		if(optName=="Txt"){
			chooser.setFileFilter(new TxtMixedCaseFileFilter());
		}
		if(optName=="F1TXT"){
			chooser.setFileFilter(new F1TxtFileFilter());
		}
		if(optName=="HPF"){
			chooser.setFileFilter(new HpfFileFilter());
		}
		if(optName=="RAS"){
			chooser.setFileFilter(new RasFileFilter());
		}
		if(optName=="POD"){
			chooser.setFileFilter(new PodFileFilter());
		}
		if(optName=="ASC"){
			chooser.setFileFilter(new AscFileFilter());
		}
		if(optName=="COEF"){
			chooser.setFileFilter(new CoefFileFilter());
		}
		if(optName=="HTML"){
			chooser.setFileFilter(new HTMLFileFilter());
		}
		if(optName=="UXD"){
			chooser.setFileFilter(new UxdFileFilter());
		}
		// With a null parent the modal dialog is centred on screen, and the call blocks until the
		// user closes it.
		int Returnval=chooser.showOpenDialog(null);
		if(Returnval == JFileChooser.APPROVE_OPTION){
			this.Fobject=chooser.getSelectedFile();
			return true;
		}else if(Returnval==JFileChooser.CANCEL_OPTION){
			return false;
		}else if(Returnval==4){
			this.Fobject=chooser.getCurrentDirectory();
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Returns an empty string before any selection; after one it returns the containing folder,
	 * which is null for a root.
	 */
	public final String getParentPath(){
		String parentPath="";
		if(this.Fobject!=null){
			parentPath=this.Fobject.getParent();
		}
		return parentPath;
	}

	/**
	 * Returns null until chooseFile has stored a selection.
	 */
	public final String getSelectedPath(){
		String filename=null;
		if(this.Fobject==null) return filename;
			filename=this.Fobject.getAbsolutePath();
		return filename;
	}


	public static void main(String args[]){
		new Home();
		String homeKey=Home.getHomeKey();
		DirSelect ds=new DirSelect();
		ds.setDirectory(homeKey);
ds.optName="TPF";ds.chooser.setFileFilter(new TpfFileFilter());

		ds.chooseFile(0);
		ds.getSelectedPath();
	}
}
