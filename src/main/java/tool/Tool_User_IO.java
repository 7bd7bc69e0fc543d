/*
 * Holds one Struct_User in memory and stores it as XML at the path given to the constructor, using
 * the java.beans encoder and decoder. getStruct_User loads the file on its first call. A missing
 * file, or a read that yields null, gives an init() default instead, so the getter returns
 * non-null after a load completes. setStruct_User replaces the held object, and saveXml writes it
 * out.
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
import structure.Struct_User;

public class Tool_User_IO {
	
	String filename;
	Struct_User su;
	/**
	 * Guards the lazy load in the getter; both paths through loadXml set it.
	 */
	boolean blnload = false;
	
	File_and_Directory_Address addr = new File_and_Directory_Address();
	Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
	
	public Tool_User_IO(String filename){
		this.filename = filename;
	}
	
	public void loadXml( ) {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;
		File fl = new File(filename);
		// Nothing is created on disk here; the file appears only when saveXml runs.
		if(!fl.exists()) {
			su = new Struct_User();
			su.init();
			blnload = true;
			return;
		}
		
		try {
			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);			
			su = (Struct_User) xml.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
		}
		finally {
			try {
				xml.close();
			} catch (Exception e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
			}
		}
		//読めなかった時も初期値
		if(su == null) {
			// Covers an open that failed before anything was read as well as a decoded null, as
			// long as no earlier object is held.
			su = new Struct_User();
			su.init();
		}
		blnload = true;		
	}

	public void saveXml( ) {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;
		XMLEncoder xml = null;
		try {
			os = new FileOutputStream(filename);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			// Writes the held object even if it is null; the XML is finished only when close runs
			// in finally.
			xml.writeObject(su);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		finally {
			try {
				xml.close();				
			} catch (Exception e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
			}
		}
	}
	
	public Struct_User getStruct_User() {
		if(!blnload) {
			loadXml();
		}
		return su;
	}
	
	/**
	 * Because blnload stays false, the first getStruct_User after this call loads the file and
	 * discards the object set here.
	 */
	public void setStruct_User(Struct_User getdata) {
		su = getdata;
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
