/*
 * Keeps an ArrayList and moves it to and from one XML file with XMLDecoder and XMLEncoder. The
 * getter does not load by itself: callers run loadXml first, change or replace the list through
 * the setter, then call saveXml, which writes the list that is held.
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
import java.util.ArrayList;

/**
 *
 *         XMLにテーブルを持つ。
 * 
 *
 */
public class Tool_Cost_Detail_IO {

	boolean blnload = false;
	String filename;

	ArrayList array_cost_detail;

	public Tool_Cost_Detail_IO(String filename) {
		this.filename = filename;
	}

	public void loadXml() {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;

		File fl = new File(filename);
		// A missing file gives an empty list, so a later saveXml writes an empty list instead of
		// failing on null.
		if (fl.exists() == false) {
			blnload = true;
			array_cost_detail = new ArrayList();
			return;
		}
		try {
			// Open the file.
			is = new FileInputStream(this.filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			array_cost_detail = (ArrayList) xml.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				xml.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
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
			xml.writeObject(array_cost_detail);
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

	public ArrayList getArray_cost_detail() {
		// This stays null until loadXml or the setter has run.
		return array_cost_detail;
	}

	public void setArray_cost_detail(ArrayList array_cost_detail) {
		this.array_cost_detail = array_cost_detail;
	}

}
