/*
 * Covers small value types and tools: byte round trips of two wire records, including refusal of
 * non-String content; time counting with pauses and per-execution intervals; splitting a duration
 * into day, hour, minute and second; fixed-width number text; numeric input checks; file copy,
 * filtering and extension removal; and the environment dump.
 */
package tool;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;

import structure.Struct_Connect_Digest;
import structure.Struct_DayTime;
import structure.Struct_Format_Numeric;
import structure.Struct_Project_Community_User;
import structure.Struct_Time_Count;

// jobs 19-22, 25, 26: 通信レコード・時間・数値・ファイル・環境変数
class ValuesTest {

	@Test
	void recordsOnTheWire() throws Exception {
		Struct_Connect_Digest cd = new Struct_Connect_Digest();
		cd.setSender("S");
		cd.setProject("P");
		cd.setLastupdate(123L);
		cd.setFirstproject(true);
		Struct_Connect_Digest back = new Struct_Connect_Digest();
		back.putByte(cd.getByte());
		assertEquals("S", back.getSender());
		assertEquals("P", back.getProject());
		assertEquals(123L, back.getLastupdate());
		assertTrue(back.isFirstproject());
		Struct_Project_Community_User pcu = new Struct_Project_Community_User();
		pcu.putByte(new Struct_Project_Community_User("P", "C", "U").getByte());
		assertEquals("P", pcu.getProject());
		assertEquals("C", pcu.getCommunity());
		assertEquals("U", pcu.getUser());

		// String 以外のクラスは読まない
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(Integer.valueOf(1));
		oos.flush();
		Struct_Connect_Digest refused = new Struct_Connect_Digest();
		refused.putByte(baos.toByteArray());
		assertNull(refused.getSender());
		pcu = new Struct_Project_Community_User();
		pcu.putByte(baos.toByteArray());
		assertNull(pcu.getProject());
	}

	@Test
	void timeCounting() throws Exception {
		Struct_Time_Count t = new Struct_Time_Count();
		t.Start();
		Thread.sleep(20);
		// ChangeExecNumber(2) spreads the elapsed time over two executions, so the per-execution
		// interval is all1 / 2.
		t.ChangeExecNumber(2);
		long all1 = t.getAll_Interval_date();
		assertTrue(all1 >= 20);
		assertEquals(all1 / 2, t.getInterval_date());
		Thread.sleep(20);
		// Pause(1) adds the next slice whole to the per-execution interval, which the equation
		// below checks.
		t.Pause(1);
		long all2 = t.getAll_Interval_date(), int2 = t.getInterval_date();
		assertEquals(all2 - all1, int2 - all1 / 2);
		Thread.sleep(20);
		t.ReStart();
		assertTrue(t.getWait_date() >= 20);
		Thread.sleep(20);
		// End(4) divides the last slice by 4 and clears the restart stamp.
		t.End(4);
		assertEquals((t.getAll_Interval_date() - all2) / 4, t.getInterval_date() - int2);
		assertEquals(0, t.getRestart_date());

		// 一時停止したまま終了：待ち時間に加える
		Struct_Time_Count p = new Struct_Time_Count();
		// The counter is paused from the start, so End counts the whole span as waiting and none
		// of it as interval.
		p.StartAndPause();
		Thread.sleep(20);
		p.End(1);
		assertTrue(p.getWait_date() >= 20);
		assertEquals(0, p.getInterval_date());

		// This is 26 h 3 min 4 s 5 ms in milliseconds, expected to split into 1 day, 2 h, 3 min
		// and 4 s, dropping the 5 ms.
		Struct_DayTime dt = new Struct_DayTime(((26L * 60 + 3) * 60 + 4) * 1000 + 5);
		assertEquals("1 2 3 4", dt.getDay() + " " + dt.getHour() + " " + dt.getMinutes() + " " + dt.getSecond());
	}

	@Test
	void numberDisplay() {
		Struct_Format_Numeric fn = new Struct_Format_Numeric();
		// Results are 11 characters, padded with underscores and grouped with commas; 1234.9 shows
		// as 1,234, so fractions are cut, and 1e12 is capped at 999,999,999.
		assertEquals("__________0", fn.change_format9_doble(0.4));
		assertEquals("______1,234", fn.change_format9_doble(1234.9));
		assertEquals("_____-1,234", fn.change_format9_doble(-1234));
		assertEquals("-12,345,678", fn.change_format9_doble(-12345678));
		assertEquals("999,999,999", fn.change_format9_doble(1e12));
		assertEquals("-99,999,999", fn.change_format9_doble(-99999999));
	}

	@Test
	void numericInput() throws Exception {
		assertNull(new Tool_Numeric_check("12").integerCheck());
		assertEquals("数値を入力してください", new Tool_Numeric_check("1.5").integerCheck());
		assertEquals("数値を入力してください", new Tool_Numeric_check("abc").floatCheck());
		Tool_Numeric_check nc = new Tool_Numeric_check("123.45");
		// 123.45 fits 3 integer digits and 2 decimal digits and lies within 100..200; lowering the
		// integer limit to 2 brings the bracketed message.
		nc.setInteger_digit((byte) 3);
		nc.setDecimal_digit((byte) 2);
		nc.setMaxvalue(200f);
		nc.setMinvalue(100f);
		assertNull(nc.floatCheck());
		nc.setInteger_digit((byte) 2);
		assertEquals("整数[2]桁を越えないでください", nc.floatCheck());
		nc = new Tool_Numeric_check("1234");
		nc.setInteger_digit((byte) 3);
		assertEquals("整数3桁を越えないでください", nc.floatCheck());
		// Each later case breaks one rule: too many decimals, then above the maximum 1.0, then
		// below the minimum 0.0.
		nc = new Tool_Numeric_check("1.234");
		nc.setDecimal_digit((byte) 2);
		assertEquals("少数[2]桁より小さい桁を入力しないでください", nc.floatCheck());
		nc.setMaxvalue(1f);
		nc.setDecimal_digit((byte) 3);
		assertEquals("最大値[1.0]を越えないでください", nc.floatCheck());
		nc = new Tool_Numeric_check("-1");
		nc.setMinvalue(0f);
		assertEquals("最小大値[0.0]より小さい値を入力しないでください", nc.floatCheck());

		PlainDocument doc = new Tool_Numeric_InputKey_check();
		// Keys are typed one at a time; the document is expected to keep digits, the point and
		// signs, drop letters, and end with 1.5+-.
		for (String key : new String[] { "1", "a", ".", "5", "+", "-", "x" }) {
			doc.insertString(doc.getLength(), key, null);
		}
		assertEquals("1.5+-", doc.getText(0, doc.getLength()));
	}

	@Test
	void files() throws Exception {
		TestWork.clean("files");
		String dir = TestWork.path("files" + File.separator);
		Files.writeString(Path.of(dir + "a_x.txt"), "メール＆コスト\n");
		Files.writeString(Path.of(dir + "a_y.log"), "");
		Files.writeString(Path.of(dir + "b_x.txt"), "");
		assertTrue(new Tool_FileCopy().Tool_FileCopy(dir + "a_x.txt", dir + "copy.txt"));
		assertEquals("メール＆コスト\n", Files.readString(Path.of(dir + "copy.txt")));

		Tool_FileFilter ff = new Tool_FileFilter();
		// The default filter accepts all 4 files, copy.txt included; prefix a_ keeps 2; adding
		// .txt keeps 1; dropping the prefix leaves the 3 .txt files.
		assertEquals(4, new File(dir).listFiles(ff).length);
		ff.setPrefix("a_");
		assertEquals(2, new File(dir).listFiles(ff).length);
		ff.setSuffix(".txt");
		assertEquals("a_x.txt", new File(dir).listFiles(ff)[0].getName());
		assertEquals(1, new File(dir).listFiles(ff).length);
		ff.setPrefix(null);
		assertEquals(3, new File(dir).listFiles(ff).length);

		RemoveFileExtension rfe = new RemoveFileExtension();
		// Only the last dot counts, and a name with a leading dot or no dot is expected to come
		// back unchanged.
		assertEquals("a.b", rfe.removeFileExtension("a.b.txt"));
		assertEquals(".profile", rfe.removeFileExtension(".profile"));
		assertEquals("readme", rfe.removeFileExtension("readme"));
	}

	@Test
	void environmentDump() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Captures standard output in memory and restores the real stream in finally before
		// asserting.
		System.setOut(new PrintStream(buf, true));
		try {
			new Tool_GetEnv();
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().contains("PATH / " + System.getenv("PATH") + System.lineSeparator()));
	}
}
