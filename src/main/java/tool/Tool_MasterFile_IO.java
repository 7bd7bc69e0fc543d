/*
 * Keeps one Struct_MasterFile in memory and moves it to and from an XML file at the path given to
 * the constructor, using the java.beans XML decoder and encoder. loadXml fills smf, getSmf and
 * setSmf read or replace it, and saveXml writes it back, so a load or set must come before a save.
 * Failures are printed, logged through Tool_LogOut and returned as false instead of thrown.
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
import java.io.Serializable;

import structure.File_and_Directory_Address;
import structure.Struct_MasterFile;
import structure.Struct_System_Config;

public class Tool_MasterFile_IO implements Serializable {
	private String		filename;
	private Struct_MasterFile smf;
	private File_and_Directory_Address	addr = new File_and_Directory_Address();
	/**
	 * Field initializers run before the constructor body, so the configuration is already read
	 * when the constructor tests standard mode.
	 */
	private Struct_System_Config		sysconfig = new Tool_System_Config_IO(addr.getDir_current() + addr.getFile_config()).getStruct_System_Config();
	private Tool_LogOut				logout = new Tool_LogOut(addr.getDir_current() + addr.getFile_log());


	public Tool_MasterFile_IO(String filename) {
		if(sysconfig.isStandardmode())	setStandard();
		this.filename = filename;
	}


	public boolean loadXml() {
		FileInputStream           is  = null;
		BufferedInputStream      bis  = null;
		XMLDecoder				 xml  = null;

		// A missing file is not an error: smf becomes an empty Struct_MasterFile and the call
		// succeeds.
		File fl = new File(filename);
		if(fl.exists() == false) {
			smf = new Struct_MasterFile();
			return true;
		}

		try {
			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			// Only the first object in the stream is read, and an object of any other type fails
			// the cast and ends in the generic catch.
			smf = (Struct_MasterFile)xml.readObject();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		} finally {
			try {
				xml.close();
			} catch (Exception e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
				return false;
			}
		}
	} ///// End_of_loadXml()



	public boolean saveXml() {
		// With nothing loaded or set, the file is left untouched.
		if(smf == null)	return false;
		FileOutputStream           os  = null;
		BufferedOutputStream      bos  = null;
		XMLEncoder				  xml  = null;

		try {
			// FileOutputStream truncates an existing file, so its old contents are replaced.
			os = new FileOutputStream(filename);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			xml.writeObject(smf);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		} finally {
			try {
				// Closing the encoder flushes the buffered XML, so the file is complete only after
				// this close.
				xml.close();
			} catch (Exception e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
				return false;
			}
		}
	} ///// End_of_saveXml()


	public Struct_MasterFile getSmf() {	return smf;	}
	public void setSmf(Struct_MasterFile smf) {	this.smf = smf;	}

	public void setStandard() {
		// Test mode keeps the console as it is; otherwise a redirect failure stops the redirect at
		// that point and is only logged.
		if(sysconfig.isTestmode())	return;
		try {
			System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stdout()));
			System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stderr()));
		} catch (Exception e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}
		return;
	} ///// End_of_setStandard()

} ///// End_of_Class_Tool_MasterFile_IO
