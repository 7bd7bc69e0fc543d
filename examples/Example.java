/*
 * Runs the library end to end from one main method. It lists the evaluation ranks loaded from
 * eval_rank.xml and prices a send and a receive as unit cost times seconds. It passes those costs
 * and one fixed row to Tool_Cost_Report_Calculate, then prints the summed send, receive, total,
 * eval and after-eval values in a fixed numeric format. It ends by running two typed strings
 * through Tool_Numeric_check with a two-digit decimal limit. The helpers cost, report and bar
 * build the structures, and bar keeps only the integer part of each value.
 */
import java.util.ArrayList;

import structure.Struct_CostBar;
import structure.Struct_Cost_Report;
import structure.Struct_Cost_Source;
import structure.Struct_Eval_Rank;
import structure.Struct_Format_Numeric;
import tool.Tool_Cost_Report_Calculate;
import tool.Tool_Eval_Rank_IO;
import tool.Tool_Numeric_check;

// ライブラリの使い方の例（java -cp target/classes examples/Example.java）
public class Example {

	public static void main(String[] args) {
		// 評価ランク（eval_rank.xml がなければ初期値）
		Tool_Eval_Rank_IO eval_rank = new Tool_Eval_Rank_IO("eval_rank.xml");
		for (Object o : eval_rank.getArralList()) {
			// The list yields plain Objects, so each element is cast; an element of any other type
			// would throw ClassCastException here.
			Struct_Eval_Rank ser = (Struct_Eval_Rank) o;
			System.out.println("rank " + ser.getEval_rank() + " x" + ser.getEval_weight() + " " + ser.getEval_sentence());
		}

		// 送信・受信コスト（単価 x 秒）
		Struct_Cost_Source send = cost(1.5, 120);
		Struct_Cost_Source recieve = cost(0.75, 33.3);
		System.out.println("send cost " + send.getCost() + ", recieve cost " + recieve.getCost());

		// コスト報告二行の合計
		ArrayList<Struct_Cost_Report> rows = new ArrayList<Struct_Cost_Report>();
		rows.add(report(send.getCost(), recieve.getCost(), 20));
		rows.add(report(300, 1200, 150));
		Tool_Cost_Report_Calculate calc = new Tool_Cost_Report_Calculate(rows);
		// All the getters below are read only after this call has run over both rows.
		calc.Caluculate();
		Struct_Format_Numeric fn = new Struct_Format_Numeric();
		System.out.println("send    " + fn.change_format9_doble(calc.getSend_cost()));
		System.out.println("recieve " + fn.change_format9_doble(calc.getRecieve_cost()));
		System.out.println("total   " + fn.change_format9_doble(calc.getTotal_cost()));
		System.out.println("eval    " + fn.change_format9_doble(calc.getEval_value()));
		System.out.println("after   " + fn.change_format9_doble(calc.getAtvalue_cost()));

		// 入力値のチェック（null は正しい値）
		for (String typed : new String[] { "12.5", "12.345" }) {
			Tool_Numeric_check nc = new Tool_Numeric_check(typed);
			// The limit of 2 decimal places is set before floatCheck(); "12.5" has one decimal
			// place and "12.345" has three, so the two inputs fall on either side of it.
			nc.setDecimal_digit((byte) 2);
			System.out.println("check " + typed + ": " + nc.floatCheck());
		}
	}

	static Struct_Cost_Source cost(double unitcost, double second) {
		Struct_Cost_Source sc = new Struct_Cost_Source();
		sc.setUnitcost(unitcost);
		sc.setSecond(second);
		sc.Calculate();
		return sc;
	}

	static Struct_Cost_Report report(double send, double recieve, double eval) {
		Struct_Cost_Report scr = new Struct_Cost_Report();
		scr.setSend_cost(bar(send));
		scr.setRecieve_cost(bar(recieve));
		scr.setTotal_cost(bar(send + recieve));
		scr.setEval_value(bar(eval));
		// For row two this is 300 + 1200 - 150 = 1350; a row whose eval exceeds send plus receive
		// gets a negative after-eval bar.
		scr.setAteval_cost(bar(send + recieve - eval));
		return scr;
	}

	static Struct_CostBar bar(double value) {
		Struct_CostBar b = new Struct_CostBar();
		// The cast truncates toward zero, so 49.9 becomes 49 and -0.5 becomes 0.
		b.setRealvalue((int) value);
		return b;
	}
}
