/*
 * Holds the user's evaluation rank key, which is null until init() sets it to "5".
 */
package structure;

import java.io.Serializable;

public class Struct_User implements Serializable {

	// 自分の評価ランク（Tool_Eval_Rank_IO のキー）
	private String eval_rank;

	// 初期値
	public void init() {
		eval_rank = "5";
	}

	public String getEval_rank() {
		return eval_rank;
	}
	public void setEval_rank(String eval_rank) {
		this.eval_rank = eval_rank;
	}

}
