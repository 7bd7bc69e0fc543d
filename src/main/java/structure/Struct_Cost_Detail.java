/*
 * A serializable record of the cost of one transmission. It holds the sender, the send number, the
 * generation node, user, project and community, an elapsed-time counter, send and receive cost
 * sources, the total, the receiver's evaluation and the cost after evaluation. Every field is
 * private and reached only through plain getters and setters, so the class performs no
 * computation. Any relation between total_cost, eval_value and atvalue_cost must be kept by
 * whoever fills them in.
 */
package structure;

import java.io.Serializable;

public class Struct_Cost_Detail implements Serializable {
	
	private String sender;			//外部へ送信するユーザーのID
	private String userid;			//ローカル用に使うユーザーID
	
	/**
	 * An int, while send_number_original is a String, so moving between the two needs parsing or
	 * formatting.
	 */
	private int send_number;
	/**
	 * A raw long timestamp with no unit conversion in this class.
	 */
	private long generation_date;
	private String generation_node;
	private String generation_userid;
	private String generation_project;
	private String generation_community;
	
	private Struct_Time_Count time_count;	//経過時間を見る
	private Struct_Cost_Source send_cost;	//送信コスト
	private Struct_Cost_Source recieve_cost;	//受信コスト
	private double total_cost;		//総コスト
	
	private double eval_value;			//受注者が評価した金額
	private double atvalue_cost;		//評価した後のコスト
	
	private String send_number_original;	//オリジナル送信番号（連結送信系）
	
	public double getAtvalue_cost() {
		return atvalue_cost;
	}
	public void setAtvalue_cost(double atvalue_cost) {
		this.atvalue_cost = atvalue_cost;
	}
	public double getEval_value() {
		return eval_value;
	}
	public void setEval_value(double eval_value) {
		this.eval_value = eval_value;
	}
	public String getGeneration_community() {
		return generation_community;
	}
	public void setGeneration_community(String generation_community) {
		this.generation_community = generation_community;
	}
	public long getGeneration_date() {
		return generation_date;
	}
	public void setGeneration_date(long generation_date) {
		this.generation_date = generation_date;
	}
	public String getGeneration_node() {
		return generation_node;
	}
	public void setGeneration_node(String generation_node) {
		this.generation_node = generation_node;
	}
	public String getGeneration_project() {
		return generation_project;
	}
	public void setGeneration_project(String generation_project) {
		this.generation_project = generation_project;
	}
	public String getGeneration_userid() {
		return generation_userid;
	}
	public void setGeneration_userid(String generation_userid) {
		this.generation_userid = generation_userid;
	}
	public Struct_Cost_Source getRecieve_cost() {
		return recieve_cost;
	}
	public void setRecieve_cost(Struct_Cost_Source recieve_cost) {
		this.recieve_cost = recieve_cost;
	}
	public Struct_Cost_Source getSend_cost() {
		return send_cost;
	}
	public void setSend_cost(Struct_Cost_Source send_cost) {
		this.send_cost = send_cost;
	}
	public int getSend_number() {
		return send_number;
	}
	public void setSend_number(int send_number) {
		this.send_number = send_number;
	}
	/**
	 * The getter is named gettime_count with a lowercase t, unlike its setter, so callers must use
	 * this exact spelling.
	 */
	public Struct_Time_Count gettime_count() {
		return time_count;
	}
	public void setTime_count(Struct_Time_Count time_count) {
		this.time_count = time_count;
	}
	/**
	 * Stored as a double, unlike the Struct_CostBar cost cells used by the digest classes, so
	 * display code has to convert it.
	 */
	public double getTotal_cost() {
		return total_cost;
	}
	public void setTotal_cost(double total_cost) {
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
	/**
	 * @return send_number_original
	 */
	public String getSend_number_original() {
		return send_number_original;
	}
	/**
	 * @param send_number_original セットする send_number_original
	 */
	public void setSend_number_original(String send_number_original) {
		this.send_number_original = send_number_original;
	}

	
}
