/*
 * Serializable row for a per-person cost report, holding a sequence number, name, generation date
 * and five cost values. Like the list row above, it only stores values and does no arithmetic
 * between the costs.
 */
package structure;

import java.io.Serializable;

public class Struct_Cost_Report  implements Serializable {
	//構造体
	int number;
	String name;			//氏名
	String gen_date;			//情報作成日時

	Struct_CostBar 	send_cost;		//送信コスト
	Struct_CostBar 	recieve_cost;	//受信コスト
	Struct_CostBar 	total_cost;		//総コスト(送信コスト+受信コスト)
	Struct_CostBar 	eval_value;		//評価額
	Struct_CostBar 	ateval_cost;	//実際コスト(送信コスト+受信コスト-評価額)

	// テーブルヘッダ-設定
	public String[] getColData() {
		
		// Eight two-row HTML headers, one for each field in declaration order. The letters label
		// the formulas C = A + B and E = C − D that the cost fields are expected to satisfy.
		String[] data = new String[8];
		data[0] = "<html><Center>順番<br>　</Center></html>";
		data[1] = "<html><Center>氏名<br>　</Center></html>";
		data[2] = "<html><Center>発生日時<br>　</Center></html>";
		data[3] = "<html><Center>書き込みコスト<br>（Ａ）</Center></html>";
		data[4] = "<html><Center>読み取りコスト<br>（Ｂ）</Center></html>";
		data[5] = "<html><Center>総コスト<br>（Ｃ：Ａ＋Ｂ）</Center></html>";
		data[6] = "<html><Center>評価額<br>（Ｄ）</Center></html>";
		data[7] = "<html><Center>評価後コスト<br>（Ｅ：Ｃ－Ｄ）</Center></html>";		

		return data;
	}

	/**
	 * Setters store the given object as is, and none of them checks that the total or
	 * post-evaluation cost agrees with the other costs.
	 */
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

	public Struct_CostBar getTotal_cost() {
		return total_cost;
	}

	public void setTotal_cost(Struct_CostBar total_cost) {
		this.total_cost = total_cost;
	}

	public String getGen_date() {
		return gen_date;
	}

	public void setGen_date(String gen_date) {
		this.gen_date = gen_date;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}


	



	
}
