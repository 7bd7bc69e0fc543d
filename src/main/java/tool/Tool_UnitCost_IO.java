/*
 * Keeps an array of Struct_UnitCost records in memory and stores it as XML at the path given to
 * the constructor, using the java.beans encoder and decoder. The getter loads the file on first
 * use. A missing or unreadable file leaves a one-element array holding an init() default, so
 * callers get a non-null array. saveXml writes whatever array is held at the time.
 */
package tool;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import structure.File_and_Directory_Address;
import structure.Struct_System_Config;
import structure.Struct_UnitCost;

public class Tool_UnitCost_IO {
	
	private String filename;
	private Struct_UnitCost[] suc;
	/**
	 * Set once loading has run, so later gets return the held array without reading the file
	 * again.
	 */
	private boolean blnload = false;
	private File_and_Directory_Address addr = new File_and_Directory_Address();
	private Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	private Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
	
	public Tool_UnitCost_IO(String filename){
		this.filename = filename;
	}
	
	public void loadXml( ) {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;
		File fl = new File(filename);
		// A missing file is not an error: a default is used, and nothing is written until saveXml
		// runs.
		if(!fl.exists()) {
			suc = new Struct_UnitCost[1];
			suc[0] = new Struct_UnitCost();
			suc[0].init();
			blnload = true;
			return;
		}
		
		try {
			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);			
			suc = (Struct_UnitCost[]) xml.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		finally {
			try {
				xml.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//読めなかった時も初期値
		if(suc == null) {
			suc = new Struct_UnitCost[1];
			suc[0] = new Struct_UnitCost();
			suc[0].init();
		}
		blnload = true;		
	}

	public void saveXml( ) {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;
		XMLEncoder xml = null;
		try {
			// FileOutputStream replaces any existing content. XMLEncoder writes the document when
			// it is closed, so the close in finally is what completes the file.
			os = new FileOutputStream(filename);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			xml.writeObject(suc);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		finally {
			try {
				xml.close();				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public Struct_UnitCost[] getStruct_UnitcCost() {
		if(!blnload) {
			loadXml();
		}
		return suc;
	}
	
	/**
	 * This does not mark the data as loaded, so a get before any load still reads the file and
	 * replaces this array.
	 */
	public void setStruct_UnitcCost(Struct_UnitCost[] getdata) {
		suc = getdata;
	}
	
	public void setStandard(){
		//テストモードでない場合のみに対応
		if(!sysconfig.isTestmode()){
			//ファイルにログを出力
			PrintStream ps, psErr;
			try {
				//StandardOutputのlogファイル
				ps = Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stdout());
				System.setOut(ps);
				
				//StandardErrorのlogファイル
				psErr = Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stderr());
				System.setErr(psErr);
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());		
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());		
			}	
		}
	}	
	
}
