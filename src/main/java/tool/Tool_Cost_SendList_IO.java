/*
 * Saves and loads one Struct_Cost_SendList as a JavaBeans XML file whose path is given to the
 * constructor. The one-argument constructor starts from a fresh empty list ready for loading, and
 * the two-argument one takes the data to save. getdata returns whatever loadXml last decoded, or
 * else the data held since construction.
 */
package tool;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import structure.File_and_Directory_Address;
import structure.Struct_Cost_SendList;
import structure.Struct_System_Config;

public class Tool_Cost_SendList_IO {
	String sendlistname;
	Struct_Cost_SendList cost_sendlist_data = new Struct_Cost_SendList();
    File_and_Directory_Address addr = new File_and_Directory_Address();
    Struct_System_Config sysconfig = new Tool_System_Config_IO( addr.getDir_current() + addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout =new Tool_LogOut(addr.getDir_current()+addr.getFile_log());

    // コンストラクター。
	public Tool_Cost_SendList_IO( String sendlistname ){
		if( sysconfig.isStandardmode() ){
			setStandard();
		}
		this.sendlistname = sendlistname;
	}

	public Tool_Cost_SendList_IO( String sendlistname , Struct_Cost_SendList cost_sendlist_data ){
		if( sysconfig.isStandardmode() ){
			setStandard();
		}
		this.sendlistname = sendlistname;
		this.cost_sendlist_data = cost_sendlist_data;
	}

	public void saveXml() {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;
		XMLEncoder xml = null;

		try {
			// Creating the stream truncates an existing file; a missing directory raises
			// FileNotFoundException, which is logged and leaves the file unwritten.
			os = new FileOutputStream(sendlistname);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			xml.writeObject(cost_sendlist_data);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());
			
		} finally {
			// Closing the encoder writes the XML closing tags and flushes and closes the buffered
			// and file streams beneath it; without it the file is incomplete.
			if (xml != null) xml.close();
		}
	}

	public void loadXml() {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;

		try {
			is = new FileInputStream(sendlistname);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			// Replaces the held data only on success; a missing file keeps the previous data, and
			// other exceptions, such as a ClassCastException from this cast, reach the caller.
			cost_sendlist_data = ( Struct_Cost_SendList ) xml.readObject();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());
			
		} finally {
			if (xml != null) xml.close();
		}
	}

	public void setStandard(){
		// Rebinds the process-wide System.out and System.err to files in the current directory, so
		// every later print anywhere in the program lands there; test mode keeps the console.
		if( sysconfig.isTestmode() != true){

			try{
				System.setOut(
					Tool_LogOut.getPrintStream(
						addr.getDir_current()+addr.getFile_stdout()
					)
				);
				System.setErr(
					Tool_LogOut.getPrintStream(
						addr.getDir_current()+addr.getFile_stderr()
					)
				);
			}catch(FileNotFoundException e ){
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());
			}
		}
	}
	
	public Struct_Cost_SendList getdata(){
		return cost_sendlist_data;
	}
}// Class End
