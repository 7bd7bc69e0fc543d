/*
 * Serializable holder for a send cost, a rank key, its weight and an evaluation value. The class
 * never computes eval_value from the other fields, so callers set each one.
 */
package structure;

import java.io.Serializable;

public class Struct_Eval_Source implements Serializable {

	double send_cost;
	
	//キー
	String eval_rank;
	//重み
	double eval_weight;
	//評価値
	double eval_value;

	
	public String getEval_rank() {
		return eval_rank;
	}
	public void setEval_rank(String eval_rank) {
		this.eval_rank = eval_rank;
	}
	public double getEval_value() {
		return eval_value;
	}
	public void setEval_value(double eval_value) {
		this.eval_value = eval_value;
	}
	public double getEval_weight() {
		return eval_weight;
	}
	public void setEval_weight(double eval_weight) {
		this.eval_weight = eval_weight;
	}
	public double getSend_cost() {
		return send_cost;
	}
	public void setSend_cost(double send_cost) {
		this.send_cost = send_cost;
	}
	


}
