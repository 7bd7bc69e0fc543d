/*
 * Gathers the community digest records of one project into a single in-memory list and looks them
 * up by user id and send number. loadXml reads the project's list of community names through
 * Tool_JList_IO. For each name that is an existing directory, it reads that community's digest XML
 * file, a two-dimensional Object array, and appends one Struct_Community_Digest per row. All
 * communities share array_scd, and loadXml appends without clearing it, so calling it twice holds
 * every row twice. Both lookups search only what has been loaded, so loadXml must run before them.
 */
package tool;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import structure.File_and_Directory_Address;
import structure.Struct_Community_Digest;
import structure.Struct_System_Config;

/**
 * <p>
 * Title: community_digestの集約
 * </p>
 * 
 *        用途：Community_digestの集約し一括管理
 * 
 * 
 */
public class Tool_Community_digest_ALL_IO {

	String project;

	ArrayList array_scd = new ArrayList();
	File_and_Directory_Address addr = new File_and_Directory_Address();
	Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current() + addr.getFile_config())
			.getStruct_System_Config();
	Tool_LogOut logout = new Tool_LogOut(addr.getDir_current() + addr.getFile_log());

	public Tool_Community_digest_ALL_IO() {

	}

	public Tool_Community_digest_ALL_IO(String project) {

		this.project = project;
	}

	public void loadXml() {

		String filedir = addr.getDir_current() + addr.getDir_project();
		String com_all_file = filedir + project + addr.getFile_com_all();
		Tool_JList_IO tls = new Tool_JList_IO(com_all_file);
		String[] community = tls.loadXml2();
		for (int i = 0; i < community.length; i++) {
			// The path is the current directory, then the project directory, then the project, a
			// separator and the community name; the digest file name is appended directly to this
			// below.
			String communityDir = filedir + project + addr.getFs() + community[i];
			File file = new File(communityDir);
			if (file.exists() == false) {
				continue;
			}
			if (file.isDirectory() == false) {
				continue;
			}
			String filename = communityDir + addr.getFile_community_digest();
			FileInputStream is = null;
			BufferedInputStream bis = null;
			XMLDecoder xml = null;

			File fl = new File(filename);
			if (fl.exists() == false) {
				continue;
			}
			try {

				is = new FileInputStream(filename);
				bis = new BufferedInputStream(is);
				xml = new XMLDecoder(bis);
				Object[][] data = (Object[][]) xml.readObject();
				for (int j = 0; j < data.length; j++) {
					Struct_Community_Digest scd = new Struct_Community_Digest();
					// Cells 0 to 12 are cast to String in this fixed order, so each row needs at
					// least 13 cells holding Strings or nulls.
					scd.setStatus((String) data[j][0]);
					scd.setSender((String) data[j][1]);
					scd.setSendnumber((String) data[j][2]);
					scd.setSubject((String) data[j][3]);
					scd.setSend_date((String) data[j][4]);
					scd.setText_size((String) data[j][5]);
					scd.setUserid((String) data[j][6]);
					scd.setNode((String) data[j][7]);
					scd.setCommunity((String) data[j][8]);
					scd.setProject((String) data[j][9]);
					scd.setFilename((String) data[j][10]);
					scd.setSendcost((String) data[j][11]);
					scd.setReciever_count((String) data[j][12]);

					array_scd.add(scd);
				}

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
				logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			} finally {
				try {
					xml.close();
				} catch (Exception ex) {
					ex.printStackTrace();
					logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
					logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
				}

			}
		}

	}

	/**
	 * Returns the first record in load order whose user id and send-number string both equal the
	 * arguments, or null if none does.
	 */
	public Struct_Community_Digest getCommunity_Digest(String userid, String number) {

		for (int i = 0; i < array_scd.size(); i++) {
			Struct_Community_Digest scd = (Struct_Community_Digest) array_scd.get(i);
			if (userid.equals(scd.getUserid())) {
				if (number.equals(scd.getSendnumber())) {
					return scd;
				}
			}
		}

		return null;
	}

	/**
	 * Does the same search but compares against getSendnumber_integer, so the match depends on
	 * that conversion rather than on string equality.
	 */
	public Struct_Community_Digest getCommunity_Digest(String userid, int number) {

		for (int i = 0; i < array_scd.size(); i++) {
			Struct_Community_Digest scd = (Struct_Community_Digest) array_scd.get(i);
			if (userid.equals(scd.getUserid())) {
				if (number == scd.getSendnumber_integer()) {
					return scd;
				}
			}
		}

		return null;
	}

}
