/*
 * Exercises Swing pieces: the evaluation panel built from a saved user rank, the cost report
 * totals, and the cost bar renderer's range, colours, text and border sides. Borders are checked
 * by painting them into a small image and sampling one pixel per side.
 */
package tool;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

import org.junit.jupiter.api.Test;

import structure.Struct_CostBar;
import structure.Struct_Cost_Report;
import structure.Struct_User;

// jobs 3, 16, 17: 評価パネルとコストバー
class SwingTest {

	@Test
	void evaluationPanel() {
		// Removes any saved rank table so default ranks are expected; the user's rank 3 should
		// preselect the ×0.6 button, and without the user file the weight falls back to 1.0.
		new File(TestWork.path("eval_rank.xml")).delete();
		Tool_User_IO user = new Tool_User_IO(TestWork.path("user_info.xml"));
		Struct_User su = new Struct_User();
		su.setEval_rank("3");
		user.setStruct_User(su);
		user.saveXml();
		try {
			Tool_Gui_PanelEvaluate panel = new Tool_Gui_PanelEvaluate("modal", "7", "件名", "d", "S");
			assertEquals("×0.6 大変必要な情報でした", panel.rbtn_level_3.getText());
			assertEquals(0.6, panel.getEvalWeight());
			assertNull(panel.btn_OK);
			panel.rbtn_level_0.setSelected(true);
			assertEquals(0.0, panel.getEvalWeight());
			new File(TestWork.path("user_info.xml")).delete();
			panel = new Tool_Gui_PanelEvaluate("dialog", "7", "件名", "d", "S");
			assertEquals(1.0, panel.getEvalWeight());
			assertNotNull(panel.btn_Cancel);
		} finally {
			new File(TestWork.path("user_info.xml")).delete();
		}
	}

	/**
	 * Builds one bar cell; mode and outline are narrowed to byte, so the values passed must fit in
	 * -128..127 (121 and 12 do).
	 */
	static Struct_CostBar bar(int mode, int max, int real, String mongon, int outline) {
		Struct_CostBar b = new Struct_CostBar();
		b.setMode((byte) mode);
		b.setMaxvalue(max);
		b.setRealvalue(real);
		b.setMongon(mongon);
		b.setOutline((byte) outline);
		return b;
	}

	@Test
	void reportTotals() {
		ArrayList<Struct_Cost_Report> rows = new ArrayList<Struct_Cost_Report>();
		for (int i = 1; i <= 2; i++) {
			Struct_Cost_Report r = new Struct_Cost_Report();
			// Row i carries 10i, 20i, 30i, 5i and 25i, so the two rows sum to 30, 60, 90, 15 and
			// 75.
			r.setSend_cost(bar(1, 100, 10 * i, null, 0));
			r.setRecieve_cost(bar(1, 100, 20 * i, null, 0));
			r.setTotal_cost(bar(1, 100, 30 * i, null, 0));
			r.setEval_value(bar(1, 100, 5 * i, null, 0));
			r.setAteval_cost(bar(1, 100, 25 * i, null, 0));
			rows.add(r);
		}
		Tool_Cost_Report_Calculate calc = new Tool_Cost_Report_Calculate(rows);
		calc.Caluculate();
		assertEquals(30, calc.getSend_cost());
		assertEquals(60, calc.getRecieve_cost());
		assertEquals(90, calc.getTotal_cost());
		assertEquals(15, calc.getEval_value());
		assertEquals(75, calc.getAtvalue_cost());
	}

	@Test
	void costBarRenderer() {
		JTable table = new JTable(3, 1);
		Struct_CostBar r = new Struct_CostBar();
		// Mode 2 with max 200 and value 50 should give range 0-200, green on cyan, the given text,
		// and an empty border for outline 0.
		r.getTableCellRendererComponent(table, bar(2, 200, 50, "50円", 0), false, false, 0, 0);
		assertEquals(0, r.getMinimum());
		assertEquals(200, r.getMaximum());
		assertEquals(50, r.getValue());
		assertEquals(Color.green, r.getForeground());
		assertEquals(Color.CYAN, r.getBackground());
		assertEquals("50円", r.getString());
		assertTrue(r.getBorder() instanceof EmptyBorder);
		// マイナス：右から左、比率を表示
		r.getTableCellRendererComponent(table, bar(-3, -200, -50, null, 12), false, false, 0, 0);
		assertEquals(-200, r.getMinimum());
		assertEquals(0, r.getMaximum());
		assertEquals(Color.YELLOW, r.getBackground());
		assertEquals("-25%", r.getString());
		// 先頭行：左・上・右
		assertEquals("LTR", sides(r.getBorder(), Color.BLUE));
		// Row 2 is the last of the table's 3 rows, so the outline drops the top side; 1 of 10
		// reads 10%.
		r.getTableCellRendererComponent(table, bar(1, 10, 1, null, 12), false, false, 2, 0);
		assertEquals("10%", r.getString());
		assertEquals("LRB", sides(r.getBorder(), Color.BLUE));
		// 合計が0のマイナス
		r.getTableCellRendererComponent(table, bar(-1, 0, 0, null, 0), false, false, 0, 0);
		assertEquals("0%", r.getString());
		// On a middle row, outline code 121 should draw red without the left side, and code 3
		// yellow on all four sides.
		r.getTableCellRendererComponent(table, bar(1, 10, 1, null, 121), false, false, 1, 0);
		assertEquals("TRB", sides(r.getBorder(), Color.RED));
		r.getTableCellRendererComponent(table, bar(1, 10, 1, null, 3), false, false, 1, 0);
		assertEquals("LTRB", sides(r.getBorder(), Color.YELLOW));
	}

	// 枠線を描き、塗られた辺を返す
	static String sides(javax.swing.border.Border border, Color color) {
		BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
		// Samples a 10x10 image at the middle of each edge: (0,5) left, (5,0) top, (9,5) right and
		// (5,9) bottom.
		border.paintBorder(null, img.getGraphics(), 0, 0, 10, 10);
		int c = color.getRGB();
		return (img.getRGB(0, 5) == c ? "L" : "") + (img.getRGB(5, 0) == c ? "T" : "")
				+ (img.getRGB(9, 5) == c ? "R" : "") + (img.getRGB(5, 9) == c ? "B" : "");
	}
}
