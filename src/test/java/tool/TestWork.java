/*
 * Helpers that resolve names against the program's current directory and write, read or reset
 * files there in the form the tools expect.
 */
package tool;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import structure.File_and_Directory_Address;

// テスト用：作業フォルダ（target/test-work）の準備
class TestWork {

	static File_and_Directory_Address addr = new File_and_Directory_Address();

	// 作業フォルダ内のパス
	static String path(String name) {
		return addr.getDir_current() + name;
	}

	// ツールが読む形で XML を書く
	static void write(String name, Object data) throws Exception {
		// Creates any missing parent folders so nested names such as xml/... can be written.
		new File(path(name)).getParentFile().mkdirs();
		XMLEncoder xml = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(path(name))));
		xml.writeObject(data);
		xml.close();
	}

	// フォルダを空にして作り直す
	static void clean(String dir) throws Exception {
		File fl = new File(path(dir));
		File[] files = fl.listFiles();
		// Deletes only the folder's direct files; a subfolder that is not empty stays.
		if (files != null) for (File f : files) f.delete();
		fl.mkdirs();
	}

	static String read(String name) throws Exception {
		Path p = Path.of(path(name));
		// A missing file reads as empty, so contains() checks simply fail.
		return Files.exists(p) ? Files.readString(p) : "";
	}
}
