/*
 * Holds one project entry, made up of name, last-update time as a long, IP address, user id and a
 * boolean flag. Three header arrays label the tables built from these entries.
 */
package structure;

public class Struct_Entry_Project {

	private String project;
	private long lastupdate;
	private String ip_address;
	private String userid;
	private boolean kill;


	/**
	 * Two columns: project and time.
	 */
	public String[] getColData_short(){
		String[] data = new String[2];
		data[0] = "プロジェクト";
		data[1] = "日時";
		return data;
	}

	/**
	 * Four columns, matching the first four fields in order.
	 */
	public String[] getColData(){
		String[] data = new String[4];
		data[0] = "プロジェクト";
		data[1] = "日時";
		data[2] = "ＩＰアドレス";
		data[3] = "ユーザーＩＤ";		
		return data;
	}
	
	/**
	 * The first label is HTML so that it shows on two centred rows. These three columns don't
	 * follow the field order.
	 */
	public String[] getColData_short2(){
		String[] data = new String[3];
		data[0] = "<html><Center>送信</Center><Center>停止</Center></html>";
		data[1] = "削除";
		data[2] = "プロジェクト";
		return data;
	}

	public long getLastupdate() {
		return lastupdate;
	}

	public void setLastupdate(long lastupdate) {
		this.lastupdate = lastupdate;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getIp_address() {
		return ip_address;
	}

	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public boolean isKill() {
		return kill;
	}

	public void setKill(boolean kill) {
		this.kill = kill;
	}


}
