/*
 * Carries one community digest entry as plain strings, with a getter and setter for each field.
 * Numeric values such as the send number, text size, send cost and receiver count are strings too.
 * Only the send number has a typed accessor, getSendnumber_integer, which parses the stored string
 * on each call. Because the class is Serializable, has an implicit no-argument constructor and
 * matches each field with a getter and setter, it fits bean-style persistence.
 */
package structure;

import java.io.Serializable;

// コミュニティの送信ダイジェスト（community_digest.xml の一行）
public class Struct_Community_Digest implements Serializable {

	private String status;
	private String sender;
	private String sendnumber;
	private String subject;
	private String send_date;
	private String text_size;
	private String userid;
	private String node;
	private String community;
	private String project;
	private String filename;
	/**
	 * Kept as text with no numeric getter, so callers parse it themselves.
	 */
	private String sendcost;
	private String reciever_count;

	// 送信番号を数値で
	public int getSendnumber_integer() {
		// Parses on every call and then unboxes; a null, empty or non-decimal string, or one
		// outside the int range such as "3000000000", throws NumberFormatException.
		return Integer.valueOf(sendnumber);
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public String getSendnumber() {
		return sendnumber;
	}
	public void setSendnumber(String sendnumber) {
		this.sendnumber = sendnumber;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getSend_date() {
		return send_date;
	}
	public void setSend_date(String send_date) {
		this.send_date = send_date;
	}
	public String getText_size() {
		return text_size;
	}
	public void setText_size(String text_size) {
		this.text_size = text_size;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}
	public String getCommunity() {
		return community;
	}
	public void setCommunity(String community) {
		this.community = community;
	}
	public String getProject() {
		return project;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getSendcost() {
		return sendcost;
	}
	public void setSendcost(String sendcost) {
		this.sendcost = sendcost;
	}
	public String getReciever_count() {
		return reciever_count;
	}
	public void setReciever_count(String reciever_count) {
		this.reciever_count = reciever_count;
	}

}
