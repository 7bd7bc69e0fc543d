/*
 * Holds one Object array and moves it to and from a single XML file through java.beans XMLDecoder
 * and XMLEncoder. getdata loads the file on first use, putdata replaces the held array, and
 * saveXml writes whatever array is held at that moment.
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

/**
 *
 *         XMLにテーブルを持つ。
 * 
 *
 */
public class Tool_ArrayData_IO {

	String filename;
	Object[] data = null;
	boolean blnload = false;

	public Tool_ArrayData_IO(String filename) {

		this.filename = filename;
	}

	public void loadXml() {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;

		File fl = new File(filename);
		if (fl.exists() == false) {
			// Returns before blnload is set, so each later getdata call checks for the file again
			// until it appears.
			return;
		}
		try {
			// Open the file.
			is = new FileInputStream(this.filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			data = (Object[]) xml.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				xml.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Also reached after a caught FileNotFoundException, so getdata will not try the load
		// again and data keeps its earlier value.
		blnload = true;
	}

	public void saveXml() {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;
		XMLEncoder xml = null;
		try {
			// Open the file.
			os = new FileOutputStream(this.filename);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			xml.writeObject(data);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				xml.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public Object[] getdata() {
		if (blnload == false) {
			loadXml();
		}
		// An empty array is reported the same way as no data, as null.
		if (data == null || data.length == 0) {
			return null;
		}
		return this.data;
	}

	public void putdata(Object[] data) {
		this.data = data;
	}
}
