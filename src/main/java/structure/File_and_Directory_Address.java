/*
 * Holds the fixed names of the working folder and of the files and subfolders used beside it, each
 * read through a getter, with no setters. Folder names end with the platform separator and two
 * file names start with it, so callers join the pieces by plain string concatenation.
 */
package structure;

import java.io.File;

/**
 * 作業フォルダとその中のファイル名・フォルダ名。
 */
public class File_and_Directory_Address {

	// 区切り文字
	private String fs = File.separator;
	// 実行中のフォルダ
	private String dir_current = System.getProperty("user.dir") + fs;
	// 設定ファイル
	private String file_config = "system_config.xml";
	// ログ
	private String file_log = "log.txt";
	// 標準出力・標準エラー
	private String file_stdout = "stdout.txt";
	private String file_stderr = "stderr.txt";
	// 評価ランク
	private String file_eval_rank = "eval_rank.xml";
	// ユーザー情報
	private String file_user_info = "user_info.xml";
	// タスクフォルダ
	private String dir_Task = "task" + fs;
	/**
	 * Like dir_Task, this ends with the separator, so a file name can be appended directly.
	 */
	private String dir_task_socket = "task_socket" + fs;
	// プロジェクトフォルダ
	private String dir_project = "project" + fs;
	/**
	 * Starts with the separator, so it follows a folder name that lacks one: "abc" + file_com_all
	 * gives abc/com_all.xml on Unix.
	 */
	private String file_com_all = fs + "com_all.xml";
	private String file_community_digest = fs + "community_digest.xml";

	public String getFs() {
		return fs;
	}
	public String getDir_current() {
		return dir_current;
	}
	public String getFile_config() {
		return file_config;
	}
	public String getFile_log() {
		return file_log;
	}
	public String getFile_stdout() {
		return file_stdout;
	}
	public String getFile_stderr() {
		return file_stderr;
	}
	public String getFile_eval_rank() {
		return file_eval_rank;
	}
	public String getFile_user_info() {
		return file_user_info;
	}
	public String getDir_Task() {
		return dir_Task;
	}
	public String getDir_task_socket() {
		return dir_task_socket;
	}
	public String getDir_project() {
		return dir_project;
	}
	public String getFile_com_all() {
		return file_com_all;
	}
	public String getFile_community_digest() {
		return file_community_digest;
	}

}
