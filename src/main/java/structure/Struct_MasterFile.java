/*
 * Holds an absolute directory path, stored as given.
 */
package structure;

public class Struct_MasterFile {
	// 絶対パス
	private String masterdir;

	
	public String getMasterdir() {
		return masterdir;
	}
	public void setMasterdir(String masterdir) {
		this.masterdir = masterdir;
	}
	
}
