/*
 * Reads community membership rows from an XML file holding a two-dimensional Object array and
 * turns each row into a Struct_Community_Menber kept in an ArrayList. Columns 0 to 3 map to
 * community, user id, full name and node, and only the node may be null. getdata loads the file
 * lazily, once. getCommunity filters the held list by user id but never loads by itself, so
 * getdata must run first. setStandard can redirect standard output and error to log files outside
 * test mode.
 */
package tool;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import structure.File_and_Directory_Address;
import structure.Struct_Community_Menber;
import structure.Struct_System_Config;

/**
 * <p>
 * Title: コミュメンバー
 * </p>
 * 
 * <p>
 * Description: コミュメンバーをXMLから読み込み、ArrayListで保持する
 * </p>
 * 
 */
public class Tool_Community_Menber_IO {

	String filename;
	String[] columnames;
	ArrayList array_Community_Menber;
	boolean blnload = false;
	File_and_Directory_Address addr = new File_and_Directory_Address();
	Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current() + addr.getFile_config())
			.getStruct_System_Config();
	Tool_LogOut logout = new Tool_LogOut(addr.getDir_current() + addr.getFile_log());

	public Tool_Community_Menber_IO(String filename) {

		this.filename = filename;
	}

	public void putColum(String[] columnames) {
		this.columnames = columnames;
	}

	public void loadXml() {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;

		File fl = new File(filename);
		if (fl.exists() == false) {
			array_Community_Menber = new ArrayList();
			blnload = true;
			return;
		}
		try {

			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			Object[][] data = (Object[][]) xml.readObject();
			array_Community_Menber = new ArrayList();
			for (int i = 0; i < data.length; i++) {
				Struct_Community_Menber scd = new Struct_Community_Menber();
				// Columns 0 to 2 must be non-null, because toString is called on them directly.
				scd.setCommunity(data[i][0].toString());
				scd.setUserid(data[i][1].toString());
				scd.setUser_fullname(data[i][2].toString());
				// A null node cell only skips setNode, and the member is still added.
				try {
					scd.setNode(data[i][3].toString());

				} catch (NullPointerException ex) {
					// nop
				}
				array_Community_Menber.add(scd);
			}
		} catch (java.io.FileNotFoundException ex) {
			ex.printStackTrace();
		} finally {
			try {
				xml.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
				logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
			}
		}
		blnload = true;
	}

	public ArrayList getdata() {
		if (blnload == false) {
			loadXml();
		}
		return array_Community_Menber;

	}

	/**
	 * Returns null, not an empty list, when nothing is held, and that includes the time before any
	 * load; otherwise the result is an empty list when no row matches.
	 */
	public ArrayList getCommunity(String menber) {
		if (array_Community_Menber == null || array_Community_Menber.size() == 0) {
			return null;
		}
		ArrayList array_community = new ArrayList();

		for (int i = 0; i < array_Community_Menber.size(); i++) {
			Struct_Community_Menber scd = (Struct_Community_Menber) array_Community_Menber.get(i);
			String data = scd.getUserid();
			// A user listed in several communities gives one entry per matching row, in file
			// order.
			if (data.equals(menber)) {
				array_community.add(array_Community_Menber.get(i));

			}

		}
		return array_community;

	}

	/**
	 * 
	 * 標準出力・エラー出力をログファイルへ変更する。
	 * 
	 */

	public void setStandard() {
		if (sysconfig.isTestmode() == true) {
			return;
		}

		try {
			System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stdout()));
			System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stderr()));

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
		}
	}
}
