/*
 * File filter that accepts a file when its name, not its full path, starts with the set prefix and
 * ends with the set suffix. Directories are judged the same way as files.
 */
package tool;

import java.io.File;
import java.io.FileFilter;

import structure.File_and_Directory_Address;
import structure.Struct_System_Config;

/**
 * ファイル名の前方文字列・後方文字列の条件でファイルを選別するフィルター。
 */
public class Tool_FileFilter implements FileFilter{
	
	/**
	 * Both conditions start empty; an empty or null string switches that condition off, and with
	 * both off every file is accepted.
	 */
	String prefix   = new String();
	String suffix   = new String();
	
    File_and_Directory_Address addr = new File_and_Directory_Address();
    Struct_System_Config sysconfig  = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout =new Tool_LogOut(addr.getDir_current()+addr.getFile_log());

	/**
	 * フィルター結果を返す。
	 */
	public boolean accept(File pathname) {
		boolean prefix_swicth = true;
		boolean suffix_swicth = true;
		
		if( prefix == null || prefix.length() == 0 ){
			prefix_swicth = false;
		}
		if( suffix == null || suffix.length() == 0 ){
			suffix_swicth = false;
		}
		if( prefix_swicth == false && suffix_swicth == false ){
			return true;
		}
		else if( prefix_swicth == true && suffix_swicth == false ){
			if( pathname.getName().startsWith(prefix) ) return true;
			else return false;
		}
		else if( prefix_swicth == false && suffix_swicth == true){
			if( pathname.getName().endsWith(suffix)) return true;
			else return false;
		}
		else if( prefix_swicth == true && suffix_swicth == true){
			// With both set, both must match; for example prefix "log" and suffix ".xml" accept
			// "log_1.xml" and reject "log_1.txt" and "app.xml".
			if( pathname.getName().startsWith( prefix )
			 && pathname.getName().endsWith( suffix ) ){
				return true;
			}
			else return false;
		}
		logout.out(sysconfig.getLogmode2(),getClass().getName(),"File Filter error");
		return false;
	}

	/**
	 * ファイル名の前方文字列をセットする。
	 */
	public void setPrefix(String prefix){
		this.prefix =prefix;
	}
	
	/**
	 * ファイル名の後方文字列をセットする。
	 */
	public void setSuffix(String suffix){
		this.suffix =suffix;
	}

}
