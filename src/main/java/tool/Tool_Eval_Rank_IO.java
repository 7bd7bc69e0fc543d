/*
 * Holds the evaluation rank table, a list of Struct_Eval_Rank entries that each carry a rank
 * string, a weight and a sentence, stored as a JavaBeans XML file. The list loads lazily: the
 * first call to getArralList or getStruct_Eval_Rank runs loadXml, and the blnload flag stops later
 * reloads. When the file does not exist, a built-in six-rank table is used instead. saveXml writes
 * the current list back to the file.
 */
package tool;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import structure.File_and_Directory_Address;
import structure.Struct_Eval_Rank;
import structure.Struct_System_Config;

public class Tool_Eval_Rank_IO {
	
	// 評価ファイル名
	private String filename;
	// 評価データー
	private ArrayList al;
	// データー取得済みフラグ
	private boolean blnload = false;
	
    private File_and_Directory_Address addr = new File_and_Directory_Address();
    private Struct_System_Config sysconfig =
		new Tool_System_Config_IO( addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	private Tool_LogOut logout =new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
    
	/**
	 * コンストラクター。
	 */
	public Tool_Eval_Rank_IO(String filename){
		this.filename = filename;
		if( sysconfig.isStandardmode() ){
			setStandard();
		}
	}

	/**
	 * 評価ファイルからデーターを取得する。
	 */
	public void loadXml() {

		FileInputStream is = null;
		BufferedInputStream bis = null;
		XMLDecoder xml = null;
		File fl = new File(filename);
		
		// Without a file the defaults are built in memory only; nothing is written until saveXml
		// is called, so the file stays absent until then.
		if(fl.exists() != true) {

			Struct_Eval_Rank ser = new Struct_Eval_Rank();
			
			ser.setEval_rank("5");
			// Weights fall by 0.2 per rank, from 1.0 for rank "5" to 0.0 for rank "0".
			ser.setEval_weight(1.0);
			ser.setEval_sentence("自分の仕事に大変役立ちました");
			
			al = new ArrayList();
			al.add(ser);
			
			ser = new Struct_Eval_Rank();
			ser.setEval_rank("4");
			ser.setEval_weight(0.8);
			ser.setEval_sentence("自分の仕事に役立ちました");
			
			al.add(ser);

			ser = new Struct_Eval_Rank();
			ser.setEval_rank("3");
			ser.setEval_weight(0.6);
			ser.setEval_sentence("大変必要な情報でした");
			
			al.add(ser);

			ser = new Struct_Eval_Rank();
			ser.setEval_rank("2");
			ser.setEval_weight(0.4);
			ser.setEval_sentence("必要な情報でした");
			
			al.add(ser);

			ser = new Struct_Eval_Rank();
			ser.setEval_rank("1");
			ser.setEval_weight(0.2);
			ser.setEval_sentence("参考になりました");
			
			al.add(ser);

			ser = new Struct_Eval_Rank();
			ser.setEval_rank("0");
			ser.setEval_weight(0.0);
			ser.setEval_sentence("次回は送らないでください");
			
			al.add(ser);
			
			// Marks the defaults as loaded and returns, so the file read below is skipped.
			blnload = true;
			return;
		}
		
		try{

			is = new FileInputStream(filename);
			bis = new BufferedInputStream(is);
			xml = new XMLDecoder(bis);
			// The decoded object must be an ArrayList or the cast throws, which the general catch
			// below logs, leaving al unchanged.
			al = (ArrayList) xml.readObject();

		}catch(FileNotFoundException e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());

		}catch(Exception e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());

		}finally{
			try{xml.close();}
			catch( Exception e ){
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());
			}
		}
		
		// Set even after a failed read, so a failure is not retried on later lookups.
		blnload = true;
	}

	/**
	 * 評価データーを評価ファイルに保存する。
	 */
	public void saveXml() {
		FileOutputStream os = null;
		BufferedOutputStream bos = null;
		XMLEncoder xml = null;
		
		try{
			
			// Overwrites the file with al as it stands, so loadXml or a lookup must have filled al
			// first; the close in the finally block completes and flushes the XML.
			os = new FileOutputStream( filename);
			bos = new BufferedOutputStream( os);
			xml = new XMLEncoder( bos);
			xml.writeObject( al );
			
		}catch(FileNotFoundException e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());

		}catch(Exception e ){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
			logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());

		}finally{
			try{xml.close();}
			catch( Exception e ){
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());
			}
		}
	}
	
	/**
	 * 評価基準評価リストをArrrayListで取得する。
	 */
	public ArrayList getArralList(){
		if(blnload != true) loadXml();
		return al;
	}
	
	/**
	 * 評価基準を評価ランクから取得する。
	 */
	public Struct_Eval_Rank getStruct_Eval_Rank( String s ){
		Struct_Eval_Rank data;
		if( blnload != true ) loadXml();
		// Linear search that returns the first entry whose rank string equals s, or null if none
		// matches; with the default table, "3" gives the entry weighted 0.6.
		for(int j=0; j < al.size(); j++){
			data = (Struct_Eval_Rank) al.get(j);

			if(data.getEval_rank().equals(s)){
				return data;
			}
		}
		return null;
	}
	
	/**
	 * システム標準出力を実行中のファイルに設定する。
	 */
	public void setStandard(){
		// Same process-wide redirection as in the other tools; it runs from the constructor after
		// filename is set and before any load.
		if( sysconfig.isTestmode() != true){

			try{
				System.setOut(
					Tool_LogOut.getPrintStream(
						addr.getDir_current()+addr.getFile_stdout()
					)
				);
				System.setErr(
					Tool_LogOut.getPrintStream(
						addr.getDir_current()+addr.getFile_stderr()
					)
				);
			}catch(FileNotFoundException e ){
				e.printStackTrace();
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getMessage());
				logout.out(sysconfig.getLogmode1(),getClass().getName(),e.getStackTrace());
			}
		}
	}
}
