/*
 * Loads the settings once and hands them out. getStruct_System_Config calls loadXml on first use,
 * and blnload then stops later calls from reading the file again. A missing file yields a default
 * Struct_System_Config; otherwise XMLDecoder reads the first object in the file and casts it.
 */
package tool;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import structure.Struct_System_Config;

/*
 * 設定ファイル（system_config.xml）の読み込み。
 * 他のツールがこのクラスを使うので、addr・sysconfig・logout は持たない。
 */
public class Tool_System_Config_IO {

	String filename;
	Struct_System_Config ssc;
	boolean blnload = false;

	public Tool_System_Config_IO(String filename){
		this.filename = filename;
	}

	public void loadXml( ) {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;
		File fl = new File(filename);
		if(!fl.exists()) {
			//ファイルがなければ初期値
			ssc = new Struct_System_Config();
			blnload = true;
			return;
		}

		try {
			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			ssc = (Struct_System_Config) xml.readObject();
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
		// Set after a read attempt so the getter skips loadXml from then on; calling loadXml
		// directly still rereads the file.
		blnload = true;
	}

	public Struct_System_Config getStruct_System_Config() {
		if(!blnload) {
			loadXml();
		}
		return ssc;
	}

}
