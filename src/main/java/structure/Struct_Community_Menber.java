/*
 * Records one member of a community as four strings (community, user ID, full name and node), each
 * with a getter and setter; there are no defaults, so every field is null until it is set.
 */
package structure;

import java.io.Serializable;

// コミュニティのメンバー
public class Struct_Community_Menber implements Serializable {

	private String community;		//コミュニティ
	private String userid;			//ユーザーID
	private String user_fullname;	//氏名
	private String node;			//ノード

	public String getCommunity() {
		return community;
	}
	public void setCommunity(String community) {
		this.community = community;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getUser_fullname() {
		return user_fullname;
	}
	public void setUser_fullname(String user_fullname) {
		this.user_fullname = user_fullname;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}

}
