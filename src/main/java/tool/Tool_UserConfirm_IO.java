/*
 * Loads and saves a single Struct_UserConfirm as XML at the path given to the constructor, using
 * the java.beans decoder and encoder. Unlike the other IO tools, it neither loads lazily nor
 * supplies defaults. loadXml must be called and return true before the getter yields data; until a
 * load succeeds, the getter returns null. Both operations report success as a boolean and log
 * their failures.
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
import structure.Struct_UserConfirm;

/*
 * 構造体Struct_UserConfirmのセーブおよびロードクラス.
 *
 */
public class Tool_UserConfirm_IO{
	
	private String filename;
	/**
	 * Only loadXml assigns this field. There is no setter, so save writes back what was loaded, or
	 * null if nothing was loaded.
	 */
	private Struct_UserConfirm suc;
	
	File_and_Directory_Address addr = new File_and_Directory_Address();
	Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
	
	public Tool_UserConfirm_IO(String filename){
		this.filename = filename;
	}
	
	/*
	 * 構造体のロード
	 */
	public boolean loadXml( ) {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;
		
		File fl = new File(filename);
		
		// A missing file returns false and leaves the held object unchanged.
		if(!fl.exists()) {
			//ファイルが存在しなければ終わる
			return false;
		}

		try {
			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);			
			suc = (Struct_UserConfirm) xml.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
			return false;
		}
		finally {
			// A return inside this finally replaces the outcome of the try, so a failed close
			// makes the whole load report false.
			try {
				xml.close();
			} catch (Exception e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
				return false;
			}
		}

		return true;
	}

	/*
	 * コンストラクタで指定されたファイルにUserConfirm構造体を書き込む.
	 */
	public boolean save( ) {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;
		XMLEncoder xml = null;
		try {
			// Truncates any existing file before writing; the XML is completed only when the
			// encoder closes.
			os = new FileOutputStream(filename);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			xml.writeObject(suc);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
			return false;
		}
		finally {
			try {
				xml.close();
				
			} catch (Exception e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
				return false;
			}
		}
		return true;
	}

	/**
	 * Changes System.out and System.err for the whole JVM, not just for this object; test mode
	 * leaves both untouched.
	 */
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
	
	/*
	 * gettermethod
	 */
	public Struct_UserConfirm getStruct_UserConfirm() {
		// Returns the object held here directly, not a copy.
		return suc;
	}

}
