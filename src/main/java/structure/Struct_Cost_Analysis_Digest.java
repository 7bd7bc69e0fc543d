/*
 * Holds one month's cost summary as Struct_CostBar values that a table can render with
 * Struct_CostBar's renderer, plus a batch time and the send and receive file names.
 * getColData_short supplies HTML headers for the first eight columns, which spell out how the
 * figures relate: C = A + B, F = D - E and G = C - F. The class computes none of these figures
 * itself; it only stores them.
 */
package structure;

import java.io.Serializable;

public class Struct_Cost_Analysis_Digest implements Serializable {

	String yyyymm; //集計年月yyyyMM
	
	//受注分のコスト
	Struct_CostBar write_cost; //書込みコスト
	Struct_CostBar read_cost;	//読取りコスト
	Struct_CostBar real_cost;	//総コスト（書き込み＋読み取り）
	
	//付加価値分の評価
	Struct_CostBar toMe_eval;		//自分を評価
	Struct_CostBar toOther_eval;	//相手を評価
	
	//契約市場が見た（見せた）コスト情報
	Struct_CostBar cont_cost;	// 実コストにかかる契約コストと他者評価
	Struct_CostBar total_cost;	// トータルコスト（契約コストと他者評価と自己評価の差分）
	
	long batch_date;				//バッチにより計算
	
	String filename_send;	//コスト解析送信ファイル名
	String filename_recieve; //コスト解析受信ファイル名
	
	
    /**
     * Labels for all 12 columns, including the date and the two file names, which the short
     * headers omit.
     */
    public String[] getColData(){
    	String[] data = new String[12];
    	
		data[0]="集約年月";
		data[1]="書き込みコスト";
		data[2]="読み取りコスト";
		data[3]="総コスト";
		data[4]="自分を評価";
		data[5]="相手を評価";
		data[6]="貢献コスト";
		data[7]="貢献後コスト";
		data[9]="作成日付";
		data[10]="FILENAME_SEND";
		data[11]="FILENAME_RECIEVE";
		
    	return data;
    }
    
    /**
     * The `<br>` splits each header into two lines, with the formula below the title. For example,
     * A 40 and B 60 give C 100; D 30 and E 10 give F 20, so G is 80.
     */
    public String[] getColData_short(){
    	String[] data = new String[8];
    	
		data[0]="<html><Center>集約年月<br>　</Center></html>";
		data[1]="<html><Center>書き込みコスト<br>（Ａ）</Center></html>";
		data[2]="<html><Center>読み取りコスト<br>（Ｂ）</Center></html>";
		data[3]="<html><Center>総コスト<br>（Ｃ：Ａ＋Ｂ）</Center></html>";
		data[4]="<html><Center>自分を評価<br>（Ｄ）</Center></html>";
		data[5]="<html><Center>相手を評価<br>（Ｅ）</Center></html>";
		data[6]="<html><Center>貢献コスト<br>（Ｆ：Ｄ－Ｅ）</Center></html>";
		data[7]="<html><Center>貢献後コスト<br>（Ｇ：Ｃ－Ｆ）</Center></html>";	
		
    	return data;
    	
    }

	public Struct_CostBar getCont_cost() {
		return cont_cost;
	}

	public void setCont_cost(Struct_CostBar cont_cost) {
		this.cont_cost = cont_cost;
	}

	public Struct_CostBar getRead_cost() {
		return read_cost;
	}

	public void setRead_cost(Struct_CostBar read_cost) {
		this.read_cost = read_cost;
	}

	public Struct_CostBar getReal_cost() {
		return real_cost;
	}

	public void setReal_cost(Struct_CostBar real_cost) {
		this.real_cost = real_cost;
	}

	public Struct_CostBar getToMe_eval() {
		return toMe_eval;
	}

	public void setToMe_eval(Struct_CostBar toMe_eval) {
		this.toMe_eval = toMe_eval;
	}

	public Struct_CostBar getToOther_eval() {
		return toOther_eval;
	}

	public void setToOther_eval(Struct_CostBar toOther_eval) {
		this.toOther_eval = toOther_eval;
	}

	public Struct_CostBar getTotal_cost() {
		return total_cost;
	}

	public void setTotal_cost(Struct_CostBar total_cost) {
		this.total_cost = total_cost;
	}

	public Struct_CostBar getWrite_cost() {
		return write_cost;
	}

	public void setWrite_cost(Struct_CostBar write_cost) {
		this.write_cost = write_cost;
	}

	public String getYyyymm() {
		return yyyymm;
	}

	/**
	 * A six-digit yyyyMM string parses to an int, so months compare numerically. A null or
	 * non-numeric value throws NumberFormatException.
	 */
	public int getYyyymm_int() {
		return Integer.valueOf(yyyymm);
	}
	
	public void setYyyymm(String yyyymm) {
		this.yyyymm = yyyymm;
	}

	public long getBatch_date() {
		return batch_date;
	}

	public void setBatch_date(long batch_date) {
		this.batch_date = batch_date;
	}

	public String getFilename_recieve() {
		return filename_recieve;
	}

	public void setFilename_recieve(String filename_recieve) {
		this.filename_recieve = filename_recieve;
	}

	public String getFilename_send() {
		return filename_send;
	}

	public void setFilename_send(String filename_send) {
		this.filename_send = filename_send;
	}
	
	
}
