/*
 * Holds the run switches: output to files, test mode on screen, and three log-level flags. A new
 * instance starts with both modes off and all log levels on, and XMLDecoder keeps these defaults
 * for any property the file does not set.
 */
package structure;

import java.io.Serializable;

public class Struct_System_Config implements Serializable {

	// 標準出力・標準エラーをファイルへ
	private boolean standardmode = false;
	// テストモード（画面に出したまま）
	private boolean testmode = false;
	// ログ出力レベル（1:エラー 2:通常 3:詳細）
	private boolean logmode1 = true;
	private boolean logmode2 = true;
	private boolean logmode3 = true;

	public boolean isStandardmode() {
		return standardmode;
	}
	public void setStandardmode(boolean standardmode) {
		this.standardmode = standardmode;
	}
	public boolean isTestmode() {
		return testmode;
	}
	public void setTestmode(boolean testmode) {
		this.testmode = testmode;
	}
	public boolean getLogmode1() {
		return logmode1;
	}
	public void setLogmode1(boolean logmode1) {
		this.logmode1 = logmode1;
	}
	public boolean getLogmode2() {
		return logmode2;
	}
	public void setLogmode2(boolean logmode2) {
		this.logmode2 = logmode2;
	}
	public boolean getLogmode3() {
		return logmode3;
	}
	public void setLogmode3(boolean logmode3) {
		this.logmode3 = logmode3;
	}

}
