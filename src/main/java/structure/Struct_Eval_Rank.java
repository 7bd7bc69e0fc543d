/*
 * Serializable triple of a rank key, a numeric weight and a descriptive sentence, with plain
 * accessors and no validation.
 */
package structure;

import java.io.Serializable;

public class Struct_Eval_Rank implements Serializable{

	//キー
	private String eval_rank;
	//重み
	private double eval_weight;
	//説明文　みたいな
	private String eval_sentence;


	public String getEval_rank() {
		return eval_rank;
	}
	public void setEval_rank(String eval_rank) {
		this.eval_rank = eval_rank;
	}
	public String getEval_sentence() {
		return eval_sentence;
	}
	public void setEval_sentence(String eval_sentence) {
		this.eval_sentence = eval_sentence;
	}
	public double getEval_weight() {
		return eval_weight;
	}
	public void setEval_weight(double eval_weight) {
		this.eval_weight = eval_weight;
	}


}
