/*
 * Totals the cost figures of a list of Struct_Cost_Report entries into whole-number sums, which
 * are read back through getters. Each instance reads the system config and opens a log writer in
 * its field initializers, which run before the constructor body, so the constructor can test
 * standard mode and call setStandard to send System.out and System.err to files. Caluculate must
 * run before the getters, which return 0 until then.
 */
package tool;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import structure.File_and_Directory_Address;
import structure.Struct_Cost_Report;
import structure.Struct_System_Config;

public class Tool_Cost_Report_Calculate {

    /**
     * Raw list, so Caluculate casts each element; it is set by the constructor after any output
     * redirection.
     */
    ArrayList array_cost_report;
	int send_cost = 0;
	int recieve_cost = 0;
	int total_cost = 0;
	int eval_value = 0;
	int atvalue_cost = 0;

    File_and_Directory_Address addr = new File_and_Directory_Address();
    Struct_System_Config sysconfig =
		new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout =new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
    
	public Tool_Cost_Report_Calculate(ArrayList<Struct_Cost_Report> array_cost_report){
		if(sysconfig.isStandardmode()){
			setStandard();
		}
		this.array_cost_report = array_cost_report;
	}

	public void Caluculate(){
		// These locals shadow the int fields so the loop sums in double and truncates only once at
		// the end; for example 1.6 + 1.6 gives 3, where truncating each item first would give 2.
		double send_cost = 0;
		double recieve_cost = 0;
		double total_cost = 0;
		double eval_value = 0;
		double atvalue_cost = 0;

		for(int i = 0 ; i < array_cost_report.size(); i++){
			Struct_Cost_Report scr = (Struct_Cost_Report)array_cost_report.get(i);
			send_cost    += scr.getSend_cost().getRealvalue();
			recieve_cost +=	scr.getRecieve_cost().getRealvalue();
			total_cost   += scr.getTotal_cost().getRealvalue();
			eval_value   += scr.getEval_value().getRealvalue();
			atvalue_cost += scr.getAteval_cost().getRealvalue();
		}

		this.send_cost = (int) send_cost;
		this.recieve_cost = (int) recieve_cost;
		this.total_cost = (int) total_cost;
		this.eval_value = (int) eval_value;
		this.atvalue_cost = (int) atvalue_cost;
	}
	
	public  int getAtvalue_cost(){
		return atvalue_cost;
	}
	
	public  int getEval_value(){
		return eval_value;
	}
	
	public  int getRecieve_cost(){
		return recieve_cost;
	}

	public  int getSend_cost(){
		return send_cost;
	}
	
	public  int getTotal_cost(){
		return total_cost;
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
