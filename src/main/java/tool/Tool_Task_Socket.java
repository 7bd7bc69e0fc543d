/*
 * Lets several program instances take turns sending by means of marker files in the task-socket
 * directory. sendTaskBorn creates an empty send_ file named by the current time and keeps its
 * name. submit_Judgment allows sending only when that file is the oldest marker, and sendTaskDead
 * deletes it afterwards, so sendTaskBorn must come first. forceDead clears all markers when
 * waiting does not end.
 */
package tool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

import structure.File_and_Directory_Address;
import structure.Struct_System_Config;

/* 
 * 送信タスクが一意であることを判定するためのクラス
 *
 */
public class Tool_Task_Socket{
	
	/**
	 * Marker name set by sendTaskBorn; it is empty before that call.
	 */
	String filename = new String();
	
	/**
	 * Read only through the getters; no method here uses these values.
	 */
	int max_timer = 10;		//タイムアウトまでの最大サイクル数
	int interval = 30;			//送信待ちのインターバル

	File_and_Directory_Address addr = new File_and_Directory_Address();
	Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
	
	/*
	 * コンストラクタ
	 */
	public Tool_Task_Socket(){
	}
	
	/*
	 * タスク一意判定テストスタート
	 */
	public boolean sendTaskBorn() {
		
		//現在の時間をFILENAMEにするためのパラメータ
		long nowtime = System.currentTimeMillis();
		DateFormat dfm = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");			//日付け
		
		// The pattern runs down to milliseconds, so instances started in different milliseconds
		// get different names.
		filename = "send_" + dfm.format(nowtime);
		FileWriter fw;
		try {
			// The empty file's presence and modification time form the marker; any failure to
			// create it is logged and makes the method return false.
			fw = new FileWriter(addr.getDir_current()+addr.getDir_task_socket() +filename);
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());
			return false;
		}		
		
		return true;
	}
	
	/*
	 * タスク一意判定テストエンド
	 */
	public void sendTaskDead() {

		File file = new File(addr.getDir_current()+addr.getDir_task_socket() +filename);
		if (file.exists()) {
			file.delete();
		}
		return;
	}
	
	/*
	 * ステータス判定
	 * 送信処理の一意性を確認し、2.送信可能　 1.送信待ち　0.エラー の三つのステータスを返す
	 */
	public byte submit_Judgment() {
		
		File fl = new File(addr.getDir_current()+addr.getDir_task_socket());
		Tool_FileFilter ff = new Tool_FileFilter();
		ff.setPrefix("send_");
		
		// A null result means the path is not a readable directory, and it is treated as having no
		// markers.
		File[] files = fl.listFiles(ff);
		
		//エラー判定
		if(files == null || files.length == 0){
			return 0;
		}
		
		long save_lastModified = 0;
		int save_number = 0;
		// The comparison below is strict, so on a tie the earlier index is kept: modification
		// times 500, 300, 300 pick index 1.
		for (int i = 0; i < files.length; i++) {
			if(save_lastModified == 0) {
				save_lastModified = files[i].lastModified();
				save_number = i;
			}
			else{
				//最も古いファイルを探す
				if (save_lastModified > files[i].lastModified()) {
					save_lastModified = files[i].lastModified();
					save_number = i;
				}
			}
		}
		
		// If this instance's own marker is missing while other markers remain, the result is 1,
		// wait.
		if(filename.equals(files[save_number].getName())) {
			//送信可能
			return 2;
		}else {
			//送信待ち
			return 1;
		}		
		
	}
	
	/*
	 * 強制的にツールを終了
	 */
	public boolean forceDead() {

		File fl = new File(addr.getDir_current()+addr.getDir_task_socket());
		Tool_FileFilter ff = new Tool_FileFilter();
		ff.setPrefix("send_");
		
		File[] files = fl.listFiles(ff);
		
		//エラー判定
		if(files == null || files.length == 0){
			return true;
		}
		
		// Deletes the markers of all instances, not only this one's; the modal dialog then blocks
		// until the user closes it, and false is returned.
		for (int i = 0; i < files.length; i++) {
			if(files[i].exists()) {
				files[i].delete();
			}
		}
		
		//ポップアップで強制終了の旨をユーザーにメッセージ
		JOptionPane.showMessageDialog(null, 
										"送信および送信待ちアプリケーションが終了しないため、終了状態に強制変更しました.\nこのアプリケーションの常駐プログラムが終了していない可能性があります.\nコンピュータをシャットダウンまたはログオフしてから、起動をトライしてください",
										"メール＆コスト",
										JOptionPane.INFORMATION_MESSAGE);
				
		return false;
	}
	
	/*
	 * 標準出力と標準エラーをtxtファイルに変更
	 */
	public void setStandard(){
		//テストモードでない場合のみに対応
		if(!sysconfig.isTestmode()){
			//ファイルにログを出力
			PrintStream ps, psErr;
			// The redirection applies to the whole JVM. If the stdout stream opens but the stderr
			// one fails, output stays redirected while errors still go to the old stream.
			try {
				//StandardOutputのlogファイル
				ps = Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stdout());
				System.setOut(ps);
				
				//StandardErrorのlogファイル
				psErr = Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stderr());
				System.setErr(psErr);
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getMessage());		
				logout.out(sysconfig.getLogmode1(),this.getClass().getName(), e.getStackTrace());		
			}	
		}
	}

	//Getter
	public int getInterval() {

		return interval;
	}
	public int getMax_timer() {
		return max_timer;
	}		

}
