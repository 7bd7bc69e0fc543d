/*
 * Checks that the system config file controls logging and the redirection of standard output. With
 * no config, log mode 3 is on by default; standard mode sends System.out to stdout.txt; test mode
 * leaves it alone; and turning log mode 3 off stops log lines.
 */
package tool;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import structure.Struct_Connect_Digest;
import structure.Struct_System_Config;

// job 1: 設定とログ
class SettingsLogTest {

	@Test
	void settingsSwitchStandardOutAndLog() throws Exception {
		String config = TestWork.addr.getFile_config();
		new File(TestWork.path(config)).delete();
		new File(TestWork.path("log.txt")).delete();
		// The real streams are saved so the finally block can restore them, since the tools under
		// test replace them.
		PrintStream out = System.out, err = System.err;
		try {
			// 設定ファイルなし：初期値（ログモード3オン）でログが出る
			assertFalse(new Tool_FileCopy().Tool_FileCopy(TestWork.path("nofile.txt"), TestWork.path("copy.txt")));
			assertTrue(TestWork.read("log.txt").contains("tool.Tool_FileCopy file copy error"));

			// 標準モード：標準出力が stdout.txt へ
			Struct_System_Config ssc = new Struct_System_Config();
			ssc.setStandardmode(true);
			TestWork.write(config, ssc);
			new Tool_Eval_Rank_IO(TestWork.path("eval_rank.xml"));
			// 同じファイルのストリームを使い回す
			PrintStream log = System.out;
			// Constructing a second tool must reuse the cached stream for the same file, not open
			// a new one.
			new Struct_Connect_Digest();
			assertSame(log, System.out);
			System.out.println("to stdout.txt");
			System.out.flush();
			assertTrue(TestWork.read("stdout.txt").contains("to stdout.txt"));

			// テストモード：切り替えない
			System.setOut(out);
			ssc.setTestmode(true);
			TestWork.write(config, ssc);
			new Tool_Eval_Rank_IO(TestWork.path("eval_rank.xml"));
			assertSame(out, System.out);

			// ログモード3オフ：ログを書かない
			ssc.setLogmode3(false);
			TestWork.write(config, ssc);
			// The log is deleted first so an earlier line cannot satisfy the check below.
			new File(TestWork.path("log.txt")).delete();
			assertFalse(new Tool_FileCopy().Tool_FileCopy(TestWork.path("nofile.txt"), TestWork.path("copy.txt")));
			assertFalse(TestWork.read("log.txt").contains("file copy error"));
		} finally {
			System.setOut(out);
			System.setErr(err);
			new File(TestWork.path(config)).delete();
		}
	}
}
