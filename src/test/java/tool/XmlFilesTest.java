/*
 * Round-trips each XML-backed tool through files in a fresh xml folder. The tools are expected to
 * supply defaults when a file is missing, keep what saveXml writes, and fall back when content
 * cannot be read. Some files are written directly with XMLEncoder as raw Object arrays to check
 * how rows map to structures.
 */
package tool;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import structure.Struct_Business_Year_days;
import structure.Struct_Community_Digest;
import structure.Struct_Community_Menber;
import structure.Struct_Cost_Detail;
import structure.Struct_Cost_SendList;
import structure.Struct_Cost_Source;
import structure.Struct_Eval_Rank;
import structure.Struct_GuiState;
import structure.Struct_MasterFile;
import structure.Struct_UnitCost;
import structure.Struct_User;
import structure.Struct_UserConfirm;

// jobs 2, 4-15: XML ファイルの読み書き
class XmlFilesTest {

	@BeforeEach
	void cleanWork() throws Exception {
		TestWork.clean("xml");
	}

	static String f(String name) {
		return TestWork.path("xml" + File.separator + name);
	}

	@Test
	void evalRanks() {
		Tool_Eval_Rank_IO io = new Tool_Eval_Rank_IO(f("eval_rank.xml"));
		// With no file there are six default ranks, and the first list entry is expected to be
		// rank 5. Rank 4 weighs 0.8, and an unknown key gives null.
		assertEquals(6, io.getArralList().size());
		assertEquals(0.8, io.getStruct_Eval_Rank("4").getEval_weight());
		assertNull(io.getStruct_Eval_Rank("9"));
		((Struct_Eval_Rank) io.getArralList().get(0)).setEval_sentence("保存");
		io.saveXml();
		Tool_Eval_Rank_IO back = new Tool_Eval_Rank_IO(f("eval_rank.xml"));
		assertEquals("保存", back.getStruct_Eval_Rank("5").getEval_sentence());
		assertEquals(0.0, back.getStruct_Eval_Rank("0").getEval_weight());
	}

	@Test
	void userInfo() {
		// A missing user file yields rank "5" by default, and the edit must survive a reload.
		Tool_User_IO io = new Tool_User_IO(f("user_info.xml"));
		Struct_User su = io.getStruct_User();
		assertEquals("5", su.getEval_rank());
		su.setEval_rank("2");
		io.saveXml();
		assertEquals("2", new Tool_User_IO(f("user_info.xml")).getStruct_User().getEval_rank());
	}

	@Test
	void businessYear() throws Exception {
		LocalDate now = LocalDate.now();
		// This follows the same rule as Struct_Business_Year_days.init(): months 1-3 belong to the
		// previous year.
		int year = now.getMonthValue() < 4 ? now.getYear() - 1 : now.getYear();
		Tool_Business_Year_days_IO io = new Tool_Business_Year_days_IO(f("year.xml"));
		assertEquals(year, io.getStruct_Business_Year_days().getYear());

		Struct_Business_Year_days[] years = new Struct_Business_Year_days[3];
		for (int i = 0; i < 3; i++) {
			years[i] = new Struct_Business_Year_days();
			// Writes the years year-1, year and year+9 (for i=2 the step is 5, so year-1+10).
			years[i].setYear(year - 1 + i * (i == 2 ? 5 : 1));
		}
		io.setStruct_Business_Year_days(years);
		io.saveXml();
		assertEquals(year, new Tool_Business_Year_days_IO(f("year.xml")).getStruct_Business_Year_days().getYear());
		// 今の年度がなければ最後の一件
		io.setStruct_Business_Year_days(new Struct_Business_Year_days[] { years[0], years[2] });
		io.saveXml();
		assertEquals(year + 9, new Tool_Business_Year_days_IO(f("year.xml")).getStruct_Business_Year_days().getYear());
		// 読めないファイルは初期値
		Files.writeString(Path.of(f("year.xml")), "x");
		assertEquals(year, new Tool_Business_Year_days_IO(f("year.xml")).getStruct_Business_Year_days().getYear());
	}

	@Test
	void unitCosts() {
		Tool_UnitCost_IO io = new Tool_UnitCost_IO(f("unitcost.xml"));
		// The default holds one unit cost of 1.0; saving two replaces it and keeps their order.
		assertEquals(1, io.getStruct_UnitcCost().length);
		assertEquals(1.0, io.getStruct_UnitcCost()[0].getUnitcost());
		Struct_UnitCost a = new Struct_UnitCost(), b = new Struct_UnitCost();
		a.setUnitcost(0.5);
		b.setUnitcost(2.5);
		io.setStruct_UnitcCost(new Struct_UnitCost[] { a, b });
		io.saveXml();
		Struct_UnitCost[] back = new Tool_UnitCost_IO(f("unitcost.xml")).getStruct_UnitcCost();
		assertEquals(2, back.length);
		assertEquals(2.5, back[1].getUnitcost());
	}

	@Test
	void costDetails() {
		Struct_Cost_Source sc = new Struct_Cost_Source();
		sc.setUnitcost(0.0025);
		sc.setSecond(1.0);
		sc.Calculate();
		// Expects unit cost 0.0025 with 1.0 second to round half up at the third decimal, giving
		// 0.003.
		assertEquals(0.003, sc.getCost()); // 四捨五入（小数3桁）
		Struct_Cost_Detail d = new Struct_Cost_Detail();
		d.setSender("S");
		d.setGeneration_project("GP");
		d.setSend_cost(sc);
		d.setSend_number(7);
		ArrayList list = new ArrayList();
		list.add(d);
		Tool_Cost_Detail_IO io = new Tool_Cost_Detail_IO(f("detail.xml"));
		io.setArray_cost_detail(list);
		io.saveXml();
		io = new Tool_Cost_Detail_IO(f("detail.xml"));
		// Reloaded through a new instance; the nested cost source must keep both its cost and its
		// unit cost.
		io.loadXml();
		Struct_Cost_Detail back = (Struct_Cost_Detail) io.getArray_cost_detail().get(0);
		assertEquals("S", back.getSender());
		assertEquals("GP", back.getGeneration_project());
		assertEquals(7, back.getSend_number());
		assertEquals(0.003, back.getSend_cost().getCost());
		assertEquals(0.0025, back.getSend_cost().getUnitcost());
	}

	@Test
	void costSendList() {
		// Saved first so the file exists; loadXml is then expected to replace the held object with
		// a fresh one read back from the file.
		new Tool_Cost_SendList_IO(f("sendlist.xml"), new Struct_Cost_SendList()).saveXml();
		Tool_Cost_SendList_IO io = new Tool_Cost_SendList_IO(f("sendlist.xml"));
		Struct_Cost_SendList before = io.getdata();
		io.loadXml();
		assertNotSame(before, io.getdata());
		assertNotNull(io.getdata());
	}

	@Test
	void userConfirm() throws Exception {
		Tool_UserConfirm_IO io = new Tool_UserConfirm_IO(f("confirm.xml"));
		// With no file loadXml reports false; once a file is written it reports true, and save
		// recreates the deleted file.
		assertFalse(io.loadXml());
		TestWork.write("xml" + File.separator + "confirm.xml", new Struct_UserConfirm());
		assertTrue(io.loadXml());
		assertNotNull(io.getStruct_UserConfirm());
		new File(f("confirm.xml")).delete();
		assertTrue(io.save());
		assertTrue(new File(f("confirm.xml")).exists());
	}

	@Test
	void guiState() {
		Struct_GuiState gs = new Struct_GuiState();
		gs.setMainWindow_x(10);
		gs.setMainWindow_height(600);
		gs.setSplitlocation(120);
		gs.setMailcolumnwidth(new int[] { 30, 40 });
		gs.setCost_analysis_columnwidth(new int[] { 5 });
		Tool_GuiState_IO io = new Tool_GuiState_IO(f("gui.xml"));
		io.setSGuiState(gs);
		io.saveXml();
		io = new Tool_GuiState_IO(f("gui.xml"));
		io.loadXml();
		Struct_GuiState back = io.getSGuiState();
		assertEquals(10, back.getMainWindow_x());
		assertEquals(600, back.getMainWindow_height());
		assertEquals(120, back.getSplitlocation());
		assertArrayEquals(new int[] { 30, 40 }, back.getMailcolumnwidth());
		assertArrayEquals(new int[] { 5 }, back.getCost_analysis_columnwidth());
	}

	@Test
	void masterFile() {
		Tool_MasterFile_IO io = new Tool_MasterFile_IO(f("master.xml"));
		// Saving before any load is expected to fail, and loading a missing file to succeed with
		// an empty master directory.
		assertFalse(io.saveXml());
		assertTrue(io.loadXml());
		assertNull(io.getSmf().getMasterdir());
		io.getSmf().setMasterdir("/master");
		assertTrue(io.saveXml());
		io = new Tool_MasterFile_IO(f("master.xml"));
		assertTrue(io.loadXml());
		Struct_MasterFile back = io.getSmf();
		assertEquals("/master", back.getMasterdir());
	}

	@Test
	void arrayData() {
		Tool_ArrayData_IO io = new Tool_ArrayData_IO(f("array.xml"));
		// With nothing saved the data reads as null, and a saved empty array also reads back as
		// null rather than with length zero.
		assertNull(io.getdata());
		io.putdata(new Object[] { "a", 1 });
		io.saveXml();
		assertArrayEquals(new Object[] { "a", 1 }, new Tool_ArrayData_IO(f("array.xml")).getdata());
		io.putdata(new Object[0]);
		io.saveXml();
		assertNull(new Tool_ArrayData_IO(f("array.xml")).getdata());
	}

	@Test
	void listFiles() {
		DefaultListModel model = new DefaultListModel();
		model.addElement("a");
		model.addElement("b");
		model.addElement("c");
		Tool_JList_IO io = new Tool_JList_IO(f("list.xml"));
		// loadXml2 returns null for a missing file, and later returns the saved names as a String
		// array.
		assertNull(io.loadXml2());
		io.putJList(new JList(model));
		assertTrue(io.saveXml());
		io = new Tool_JList_IO(f("list.xml"));
		io.loadXml();
		assertEquals(3, io.getDefaultListModele().getSize());
		DefaultListModel del = new DefaultListModel();
		del.addElement("b");
		del.addElement("x");
		// Deleting b and the absent x removes only b; loadXml2 still reads a, b, c, so delete
		// changes only the in-memory model.
		io.delete(del);
		assertEquals("[a, c]", io.getDefaultListModele().toString());
		assertArrayEquals(new String[] { "a", "b", "c" }, io.loadXml2());
	}

	@Test
	void communityMembers() throws Exception {
		Tool_Community_Menber_IO io = new Tool_Community_Menber_IO(f("menber.xml"));
		// A missing file gives an empty list; rows are community, user id, full name and node, and
		// a null node stays null.
		assertEquals(0, io.getdata().size());
		TestWork.write("xml" + File.separator + "menber.xml", new Object[][] {
				{ "C1", "u1", "User One", "N1" }, { "C2", "u1", "User One", null }, { "C1", "u2", "User Two", "N2" } });
		io = new Tool_Community_Menber_IO(f("menber.xml"));
		assertEquals(3, io.getdata().size());
		// getCommunity is expected to return u1's rows in file order, so index 1 is the C2 row.
		ArrayList rows = io.getCommunity("u1");
		assertEquals(2, rows.size());
		Struct_Community_Menber m = (Struct_Community_Menber) rows.get(1);
		assertEquals("C2", m.getCommunity());
		assertEquals("User One", m.getUser_fullname());
		assertNull(m.getNode());
	}

	@Test
	void communityDigests() throws Exception {
		// Builds project/P with a com_all.xml naming COMMUNITY and NODIR; NODIR has no folder, and
		// loading is expected to cope with that.
		String p = "project" + File.separator + "P" + File.separator;
		TestWork.clean(p + "COMMUNITY");
		TestWork.write(p + "com_all.xml", new Object[] { "COMMUNITY", "NODIR" });
		// Each row has 13 string columns; the lookups below read the user id at index 6, the
		// number at 2, the subject at 3, the file name at 10 and the receiver count at 12.
		TestWork.write(p + "COMMUNITY" + File.separator + "community_digest.xml", new Object[][] {
				{ "0", "S", "7", "件名", "d", "10", "u1", "N", "COMMUNITY", "P", "f", "1.5", "3" },
				{ "0", "S", "8", "件名2", "d", "10", "u2", "N", "COMMUNITY", "P", "g", "1.5", "3" } });
		Tool_Community_digest_ALL_IO io = new Tool_Community_digest_ALL_IO("P");
		io.loadXml();
		Struct_Community_Digest scd = io.getCommunity_Digest("u1", "7");
		assertEquals("件名", scd.getSubject());
		assertEquals("3", scd.getReciever_count());
		assertSame(scd, io.getCommunity_Digest("u1", 7));
		assertEquals("g", io.getCommunity_Digest("u2", 8).getFilename());
		// Both the user and the number must match: u1 with 8 and u2 with 7 give null.
		assertNull(io.getCommunity_Digest("u1", "8"));
		assertNull(io.getCommunity_Digest("u2", 7));
	}
}
