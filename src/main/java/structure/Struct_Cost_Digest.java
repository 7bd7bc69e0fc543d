/*
 * One row of a cost listing. The sender, send number, subject and send date are text, the five
 * cost columns are Struct_CostBar cells drawn by Struct_CostBar's renderer, and the row also holds
 * a user ID and a file name. getColData gives eleven labels in field order. getColData_short gives
 * HTML headers for the first nine columns, where total C is A + B and evaluated cost E is C - D.
 */
package structure;

import java.io.Serializable;

public class Struct_Cost_Digest implements Serializable{
	
	private String sender;
	/**
	 * Held as a String here, whereas Struct_Cost_Detail holds its send number as an int.
	 */
	private String sendnumber;
	private String subject;
	/**
	 * Stored as ready-to-show text rather than a timestamp, so this class never formats it.
	 */
	private String send_date;
	private Struct_CostBar send_cost;
	private Struct_CostBar recieve_cost;
	private Struct_CostBar total_cost;
	private Struct_CostBar eval_value;
	private Struct_CostBar ateval_cost;
	private String userid;
	private String filename;
	
	/**
	 * Each label's index matches its field's place in the declarations, from sender at 0 to
	 * filename at 10.
	 */
	public String[] getColData(){
	    String[] data = new String[11];

		data[0]="差出人";
		data[1]="ＮＯ";
		data[2]="件名";
		data[3]="送信日時";
		data[4]="送信コスト";
		data[5]="受信コスト";
		data[6]="総コスト";
		data[7]="評価額";
		data[8]="評価後コスト";
		data[9]="USERID";
		data[10]="FILENAME";
		
		return data;
		
	}
	
    /**
     * For example, A 120 and B 80 give C 200, and an evaluation D of 50 gives E 150.
     */
    public String[] getColData_short(){
    	String[] data = new String[9];
    	
		data[0]="<html><Center>差出人<br>　</Center></html>";
		data[1]="<html><Center>ＮＯ<br>　</Center></html>";
		data[2]="<html><Center>件名<br>　</Center></html>";
		data[3]="<html><Center>送信日時<br>　</Center></html>";
		data[4]="<html><Center>書き込みコスト<br>（Ａ）</Center></html>";
		data[5]="<html><Center>読み取りコスト<br>（Ｂ）</Center></html>";
		data[6]="<html><Center>総コスト<br>（Ｃ：Ａ＋Ｂ）</Center></html>";
		data[7]="<html><Center>評価額<br>（Ｄ）　</Center></html>";
		data[8]="<html><Center>評価後コスト<br>（Ｅ：Ｃ－Ｄ）</Center></html>";
    	
    	return data;
    }

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Struct_CostBar getAteval_cost() {
		return ateval_cost;
	}

	public void setAteval_cost(Struct_CostBar ateval_cost) {
		this.ateval_cost = ateval_cost;
	}

	public Struct_CostBar getEval_value() {
		return eval_value;
	}

	public void setEval_value(Struct_CostBar eval_value) {
		this.eval_value = eval_value;
	}

	public Struct_CostBar getRecieve_cost() {
		return recieve_cost;
	}

	public void setRecieve_cost(Struct_CostBar recieve_cost) {
		this.recieve_cost = recieve_cost;
	}

	public Struct_CostBar getSend_cost() {
		return send_cost;
	}

	public void setSend_cost(Struct_CostBar send_cost) {
		this.send_cost = send_cost;
	}

	public String getSend_date() {
		return send_date;
	}

	public void setSend_date(String send_date) {
		this.send_date = send_date;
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

	public Struct_CostBar getTotal_cost() {
		return total_cost;
	}

	public void setTotal_cost(Struct_CostBar total_cost) {
		this.total_cost = total_cost;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * @return userid
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * @param userid セットする userid
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}



}
