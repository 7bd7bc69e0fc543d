/*
 * Copies a text file character by character, decoding the input as UTF-8 and encoding the output
 * as UTF-8, and reports success as a boolean. The config and log writer are read per instance in
 * field initializers.
 */
package tool;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import structure.File_and_Directory_Address;
import structure.Struct_System_Config;

public class Tool_FileCopy {
    
    private File_and_Directory_Address addr = new File_and_Directory_Address();
    private Struct_System_Config sysconfig =
		new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	private Tool_LogOut logout =new Tool_LogOut(addr.getDir_current()+addr.getFile_log());

    /**
     * This is an ordinary method that shares the class name, not a constructor, so it must be
     * called on an instance. It returns false after logging the error and both paths whenever
     * reading or writing throws an IOException, and true once both streams are closed.
     */
    public boolean Tool_FileCopy( String infile, String outfile){
        
        if( sysconfig.isStandardmode() ){
			setStandard();
		}
        
        try {
            Reader fr;
            Writer fw;
            int data;
            
            // 入力ファイル(文字単位）
            fr = new InputStreamReader( new FileInputStream(infile),"UTF-8");
            // 出力ファイル(文字単位）
            fw = new OutputStreamWriter( new FileOutputStream(outfile),"UTF-8");
            // Reads one char at a time through unbuffered readers; malformed UTF-8 bytes in the
            // input are replaced by the decoder rather than copied, so the output can differ from
            // the input byte for byte.
            while(( data = fr.read() ) != -1){
                fw.write(data);    // リードした文字データを書き込む
            }
            fw.close();
            fr.close();
        } catch (IOException ex) {
            logout.out(sysconfig.getLogmode3(),getClass().getName(),"file copy error");
            logout.out(sysconfig.getLogmode3(),getClass().getName(),"infile :"+infile);
            logout.out(sysconfig.getLogmode3(),getClass().getName(),"outfile:"+outfile);
            ex.printStackTrace();
            logout.out(sysconfig.getLogmode1(),getClass().getName(),ex.getMessage());
            logout.out(sysconfig.getLogmode1(),getClass().getName(),ex.getStackTrace());
            
            return false;
        }
        return true;
    }

	public void setStandard(){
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
//[EOF]
