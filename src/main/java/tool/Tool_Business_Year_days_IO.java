/*
 * Loads, keeps and saves an array of Struct_Business_Year_days records in an XML file, and picks
 * the record for the current business year, which starts in April. The field initializers read the
 * system config and open a log writer when the object is built. In standard mode the constructor
 * also redirects System.out and System.err to files, unless test mode is set.
 * getStruct_Business_Year_days runs loadXml lazily, and loadXml falls back to a single init()
 * record when the file is missing or the read leaves no array. saveXml writes whatever array is
 * held, either the loaded one or one given to setStruct_Business_Year_days.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import structure.File_and_Directory_Address;
import structure.Struct_Business_Year_days;
import structure.Struct_System_Config;

/**
 * 
 * 
 * <p>
 * Title: 稼動基準IO
 * </p>
 * 
 * 
 */
public class Tool_Business_Year_days_IO {

	private String filename;
	private Struct_Business_Year_days[] sbyd;
	private boolean blnload = false;
	private File_and_Directory_Address addr = new File_and_Directory_Address();
	/**
	 * The config is read once for each instance, and every logout call below takes its log mode
	 * from it.
	 */
	private Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current() + addr.getFile_config())
			.getStruct_System_Config();
	private Tool_LogOut logout = new Tool_LogOut(addr.getDir_current() + addr.getFile_log());
//コンストラクタ
	public Tool_Business_Year_days_IO(String filename) {
		// Field initializers have already run before this body, so sysconfig, addr and logout are
		// ready for setStandard.
		if (sysconfig.isStandardmode()) {
			setStandard();
		}
		this.filename = filename;

	}

	public void loadXml() {
		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;

		File fl = new File(filename);
		if (fl.exists() == false) {
			// A missing file is not an error here: a one-element table holding an init() record
			// becomes the data.
			sbyd = new Struct_Business_Year_days[1];
			sbyd[0] = new Struct_Business_Year_days();
			sbyd[0].init();
			blnload = true;
			return;
		}
		try {
			// Open the file.
			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			sbyd = (Struct_Business_Year_days[]) xml.readObject();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
		} catch (java.lang.Exception ex) {
			ex.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
		} finally {
			try {
				xml.close();
			} catch (Exception ex) {
				ex.printStackTrace();
				logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
				logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
			}

		}
		// 読めなかった時も初期値
		if (sbyd == null) {
			// This also covers a read that threw and was logged, so the year lookup has a record
			// to fall back on.
			sbyd = new Struct_Business_Year_days[1];
			sbyd[0] = new Struct_Business_Year_days();
			sbyd[0].init();
		}
		blnload = true;
	}

	public void saveXml() {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;

		XMLEncoder xml = null;
		try {
			// Open the file.
			os = new FileOutputStream(filename);
			bos = new BufferedOutputStream(os);
			xml = new XMLEncoder(bos);
			// Writes sbyd as it is held, which may be null if nothing was loaded or set.
			xml.writeObject(sbyd);
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
		} catch (java.lang.Exception ex) {

			ex.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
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

	public Struct_Business_Year_days getStruct_Business_Year_days() {
		if (blnload == false) {
			loadXml();
		}
		long nowtime = System.currentTimeMillis();
		DateFormat dfm_year = new SimpleDateFormat("yyyy");
		DateFormat dfm_month = new SimpleDateFormat("MM");
		// Both values are formatted in the default time zone, so the year and month follow the
		// machine's clock and zone.
		int year = Integer.parseInt(dfm_year.format(nowtime));
		int month = Integer.parseInt(dfm_month.format(nowtime));
		// 1～3月は前年の年度として扱う
		if (month < 4) {
			year--;
		}

		// The first record whose year matches is returned. If none matches, the last element is
		// returned; with three records and no match, that is index 2.
		for (int i = 0; i < sbyd.length; i++) {
			if (sbyd[i].getYear() == year) {
				return sbyd[i];
			}
		}
		return sbyd[sbyd.length - 1];

	}

	public void setStruct_Business_Year_days(Struct_Business_Year_days[] getdata) {
		this.sbyd = getdata;
	}

	/**
	 * 標準出力をログ（テキスト）に設定する。
	 */
	public void setStandard() {
		if (sysconfig.isTestmode() == true) {
			return;
		}
		try {

			// The out stream is swapped before the err stream. If opening the stderr file fails,
			// output is already redirected while errors keep their earlier stream.
			System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stdout()));
			System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stderr()));

		} catch (Exception ex) {
			ex.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), ex.getStackTrace());
		}
	}

}
