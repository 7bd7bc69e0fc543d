/*
 * Prints every environment variable of the running process when constructed, one "name / value"
 * line each.
 */
package tool;

import java.io.FileNotFoundException;
import java.util.Map;

import structure.File_and_Directory_Address;
import structure.Struct_Format_Numeric;
import structure.Struct_System_Config;

public class Tool_GetEnv {
		
    File_and_Directory_Address addr = new File_and_Directory_Address();
    Struct_System_Config sysconfig =
		new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout =new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
	Struct_Format_Numeric form_change = new Struct_Format_Numeric();
	
	public Tool_GetEnv(){
		
		// Redirection comes first, so in standard mode outside test mode the listing goes to the
		// stdout file rather than the console.
		if(sysconfig.isStandardmode()){
			setStandard();
		}
		
		// System.getenv returns an unmodifiable map whose iteration order is not specified, so the
		// line order can change between runs.
		for( Map.Entry<String,String> entry : System.getenv().entrySet() )
		{
			 System.out.println(entry.getKey() + " / " + entry.getValue());
		}
	}
	

	public void setStandard(){
		if( sysconfig.isTestmode() != true ){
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
