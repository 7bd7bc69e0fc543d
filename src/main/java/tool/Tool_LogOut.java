/*
 * Appends timestamped lines to the log file named at construction, opening and closing the file
 * for each line so nothing stays open between calls. Separately, it keeps a static cache of
 * append-mode print streams, one per file name, which is used to redirect standard output and
 * error.
 */
package tool;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/*
 * ログファイルへの追記。
 * Tool_System_Config_IO と互いに作り合わないよう、addr・sysconfig・logout は持たない。
 */
public class Tool_LogOut {

	String filename;
	// 標準出力・標準エラーのファイル。ファイルごとに一度だけ開いて使い回す
	static HashMap<String, PrintStream> streams = new HashMap<String, PrintStream>();

	public Tool_LogOut(String filename){
		this.filename = filename;
	}

	// mode がオンの時だけ、日時・クラス名・メッセージを一行書く
	public void out(boolean mode, String classname, String message){
		if(!mode) return;
		DateFormat dfm = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		try {
			// The file is opened in append mode with UTF-8, so entries build up across runs; an
			// IOException is only printed and the caller is not told.
			Writer fw = new OutputStreamWriter(new FileOutputStream(filename, true), "UTF-8");
			fw.write(dfm.format(System.currentTimeMillis()) + " " + classname + " " + message + System.lineSeparator());
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// スタックトレースは一要素一行
	public void out(boolean mode, String classname, StackTraceElement[] trace){
		if(!mode) return;
		for(int i = 0; i < trace.length; i++){
			out(mode, classname, trace[i].toString());
		}
	}

	// 各ツールの setStandard() が System.out・System.err に設定するストリーム
	public static synchronized PrintStream getPrintStream(String filename) throws FileNotFoundException {
		PrintStream ps = streams.get(filename);
		// This is synchronized so two callers asking for the same file get one shared stream
		// instead of two streams appending to it.
		if(ps == null){
			ps = new PrintStream(new FileOutputStream(filename, true));
			streams.put(filename, ps);
		}
		return ps;
	}

}
