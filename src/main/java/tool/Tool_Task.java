/*
 * Coordinates running tasks through empty marker files in the task directory, whose presence or
 * absence is the shared state. A task named at construction marks itself with name_active or
 * name_wait, and dualCheck reports whether any of its markers exist. The new_ methods do the same
 * for a single new_active/new_wait pair, and wait_active serves as a separate flag.
 * taskExecNumbers counts active markers, and the Dead methods remove markers. Paths are built by
 * plain string concatenation, so the directory values must carry their own trailing separators.
 */
package tool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;

import structure.File_and_Directory_Address;
import structure.Struct_System_Config;

/****************************************************************************************
 * クラスに付随させ稼動状態をコントロールするためのタスクブツを作成、削除する
 ****************************************************************************************/
public class Tool_Task {
////////////////  Field
	private String					   task =  new String();
	private long					   last_active_time;
	private File_and_Directory_Address addr = new File_and_Directory_Address();
	private Struct_System_Config	   sysconfig= new Tool_System_Config_IO(addr.getDir_current() + addr.getFile_config()).getStruct_System_Config();
	private Tool_LogOut                logout   = new Tool_LogOut(addr.getDir_current() + addr.getFile_log());


////////////////  for Individual
	public Tool_Task(){}
	public Tool_Task(String task){
		this.task = task;
	}


///////////////////////  alonetask 用
	/// TASK_DUAL_CHECK
	public boolean dualCheck(){
		// Markers are found through Tool_FileFilter with the task name as prefix; a missing or
		// unreadable directory gives a null listing and counts as no marker.
		File		fl = new File(addr.getDir_current() + addr.getDir_Task());
		Tool_FileFilter ff = new Tool_FileFilter();
		ff.setPrefix(task);
		File[]		files = fl.listFiles(ff);
		if(files == null)	return false;

		if(files.length > 0) {
			return true;
		} else {
			return false;
		}
	}

	// task + "_active" ファイルを作成し、"_wait" ファイルが存在していたら削除する
	public boolean taskBorn(){
		try {
			// Opening and closing a FileWriter leaves an empty file, truncating one that already
			// exists; only the file name carries meaning.
			FileWriter fw = new FileWriter(addr.getDir_current() + addr.getDir_Task() + task + "_active");
			fw.close();
		} catch(Exception e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		}
		// TASK_WAIT ファイルが存在していたら削除
		File	file = new File(addr.getDir_current() + addr.getDir_Task() +  task + "_wait");
		// The wait marker is removed only after the active marker has been created, so a failed
		// create leaves the task in its old state.
		if(file.exists() == true)	file.delete();
		return true;
	} ///// End_of_taskBorn()


	public void taskDead(){
		File fl = new File(addr.getDir_current() + addr.getDir_Task());
		Tool_FileFilter ff = new Tool_FileFilter();
		ff.setPrefix(task);
		File[] files = fl.listFiles(ff);
		if(files == null)	return;
		// Every marker accepted by the prefix filter is deleted, both _active and _wait.
		for(int i = 0; i < files.length; i++)	files[i].delete();
	} ///// End_of_taskDead()


	public boolean taskWait(){
		try {
			FileWriter fw = new FileWriter(addr.getDir_current() + addr.getDir_Task() + task + "_wait");
			fw.close();
		} catch(Exception e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		}
		// TASK_ACTIVE ファイルが存在していたら削除
		File	file = new File(addr.getDir_current() + addr.getDir_Task() +  task + "_active");
		if(file.exists() == true)	file.delete();
		return true;
	} ///// End_of_taskWait()




///////////////////////  all task 用
	/// TASK_DUAL_CHECK
	public boolean New_dualCheck(){
		File		fl = new File(addr.getDir_current() + addr.getDir_Task());
		Tool_FileFilter ff = new Tool_FileFilter();
		ff.setPrefix("new_");
		File[]		files = fl.listFiles(ff);
		if(files == null)	return false;

		if(files.length > 0) {
			return true;
		} else {
			return false;
		}
	}

	//new_active を作成し、new_wait が存在していたら削除する。
	public boolean taskNewBorn(){
		// The task field is overwritten here and ends as new_wait, so later calls that build names
		// from task use that value rather than the constructor's name.
		task = "new_active";
		try {
			FileWriter fw = new FileWriter(addr.getDir_current() + addr.getDir_Task() + task);
			fw.close();
		} catch(Exception e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		}
		// TASK_WAIT ファイルが存在していたら削除
		task = "new_wait";
		File	file = new File(addr.getDir_current() + addr.getDir_Task() +  task);
		if(file.exists() == true)
			file.delete();
		return true;
	} ///// End_of_taskNewBorn()


	//new_wait を作成し、new_active が存在していたら削除する。
	public boolean taskNewWait(){
		// Same overwrite as in taskNewBorn, leaving task as new_active when the call returns.
		task = "new_wait";
		try {
			FileWriter fw = new FileWriter(addr.getDir_current() + addr.getDir_Task() + task);
			fw.close();
		} catch(Exception e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		}
		// TASK_ACTIVE ファイルが存在していたら削除
		task = "new_active";
		File	file = new File(addr.getDir_current() + addr.getDir_Task() +  task);
		if(file.exists() == true)
			file.delete();
		return true;
	} ///// End_of_taskNewWait()



	public void taskNewDead(){
		File fl = new File(addr.getDir_current() + addr.getDir_Task());
		Tool_FileFilter ff = new Tool_FileFilter();
		ff.setPrefix("new_");
		File[] files = fl.listFiles(ff);
		if(files == null)	return;
		for(int i = 0; i < files.length; i++)	files[i].delete();
	} ///// End_of_taskNewDead()


	public boolean writeTaskExec() {
		File	file = new File(addr.getDir_current() + addr.getDir_Task() + "new_active");
		if(file.exists())	return true;
		else				return false;
	}


	public int taskExecNumbers() {
		File	file = new File(addr.getDir_current() + addr.getDir_Task() + "new_active");
		// While new_active exists, or while this task's own wait marker exists, the count is
		// reported as 0 without looking further.
		if(file.exists() == true)	return 0;
		file = new File(addr.getDir_current() + addr.getDir_Task() + task + "_wait");
		if(file.exists() == true)	return 0;
		File fl = new File(addr.getDir_current() + addr.getDir_Task());
		Tool_FileFilter ff = new Tool_FileFilter();
		// Counts every entry accepted by a suffix filter on _active, across all task names; for
		// example, task1_active and task2_active give 2.
		ff.setSuffix("_active");
		File[] files = fl.listFiles(ff);
		if(files == null)	return 0;
		return files.length;
	}


	public boolean taskWaitBorn(){
		try {
			// wait_active is a standalone flag that does not depend on the task field;
			// taskWaitDead removes it and taskWaitCheck reports it.
			FileWriter fw = new FileWriter(addr.getDir_current() + addr.getDir_Task() + "wait_active");
			fw.close();
		} catch(Exception e){
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
			return false;
		}
		return true;
	}


	public void taskWaitDead(){
		File	file = new File(addr.getDir_current() + addr.getDir_Task() + "wait_active");
		if(file.exists() == true)	file.delete();
	}


	public boolean taskWaitCheck(){
		File	file = new File(addr.getDir_current() + addr.getDir_Task() + "wait_active");
		if(file.exists() == true)	return true;
		else						return false;
	}


	public boolean taskAllExec(){
		File		fl = new File(addr.getDir_current() + addr.getDir_Task());
		// Any entry at all in the task directory, of any name, counts as activity.
		File[]		files = fl.listFiles();
		if(files == null)	return false;

		if(files.length > 0) {
			return true;
		} else {
			return false;
		}
	} ///// End_of_taskAllExec()




/////////////////////////////////////////////////   Common Method
	public void setStandard() {
		// Same redirection as in the other tools: it is skipped in test mode, and failures are
		// only logged.
		if(sysconfig.isTestmode())	return;
		try {
			System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stdout()));
			System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stderr()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}
		return;
	} ///// End_of_setStandard()


	public long getLast_active_time() {	return last_active_time;}

} ///// end-of-class-Tool_Task
