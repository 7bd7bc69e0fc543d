/*
 * Serializable row for one item of a cost list, holding a sequence number, sender, send number,
 * subject and send date alongside five cost values and two hidden identifiers. The class only
 * stores values: nothing here computes the total or post-evaluation cost from the others, so
 * callers must fill every cost field themselves. Two header arrays describe the table built from
 * these rows, a full 12-column one and a 10-column display one.
 */
package structure;

import java.io.Serializable;

public class Struct_Cost_Digest_NumberAdd implements Serializable {
	
	//一覧 金額コスト
	int number;
	String sender;
	int sendnumber;
	String subject;
	String send_date;
	Struct_CostBar 	send_cost;		//送信コスト
	Struct_CostBar 	recieve_cost;	//受信コスト
	Struct_CostBar 	total_cost;		//総コスト(送信コスト+受信コスト)
	Struct_CostBar 	eval_value;		//評価額
	Struct_CostBar 	ateval_cost;	//実際コスト(送信コスト+受信コスト-評価額)

	String userid;				//表示しない
	String filename; 			//表示しない
	


	//テーブルヘッダ-設定
	public String[] getColData() {
		// Indices follow the field order; slots 10 and 11 label the userid and filename columns,
		// which the short header leaves out.
		String[] data = new String[12];
		//一覧
		data[0] = "順番";  		data[1] = "差出人"; 	data[2] = "ＮＯ"; 	data[3] = "件名";  	data[4] = "送信日時";
		data[5] = "送信コスト"; data[6] = "受信コスト";	data[7] = "総コスト";data[8] = "評価額";	data[9] = "評価後コスト";

		data[10] = "USERID"; 	data[11] = "FILENAME";  
		return data;
	}
	
	//一覧表示 表示用 ヘッダー
	public String[] getColData_short(){
		// Each label is HTML with two centred rows, and the second row is a full-width space where
		// no letter is needed, so every header cell has the same height. The letters tie columns
		// to formulas: C = A + B and E = C − D.
		String[] data = new String[10];
		data[0] = "<html><Center>順番<br>　</Center></html>";
		data[1] = "<html><Center>差出人<br>　</Center></html>";
		data[2] = "<html><Center>ＮＯ<br>　</Center></html>";
		data[3] = "<html><Center>件名<br>　</Center></html>";
		data[4] = "<html><Center>送信日時<br>　</Center></html>";
		data[5] = "<html><Center>書き込みコスト<br>（Ａ）</Center></html>";
		data[6] = "<html><Center>読み取りコスト<br>（Ｂ）</Center></html>";
		data[7] = "<html><Center>総コスト<br>（Ｃ：Ａ＋Ｂ）</Center></html>";
		data[8] = "<html><Center>評価額<br>（Ｄ）　</Center></html>";
		data[9] = "<html><Center>評価後コスト<br>（Ｅ：Ｃ－Ｄ）</Center></html>";		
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
	public int getSendnumber() {
		return sendnumber;
	}
	/**
	 * Returns the decimal text of the number, e.g. 7 gives "7".
	 */
	public String getSendnumber_string(){
		return String.valueOf(sendnumber);
	}
	public void setSendnumber(int sendnumber) {
		this.sendnumber = sendnumber;
	}
	public void setSendnumber(String sendnumber){
		// Integer.valueOf throws NumberFormatException for null or non-numeric text such as "12a",
		// and the field then keeps its old value.
		this.sendnumber = Integer.valueOf(sendnumber);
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
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	

	
	
}
