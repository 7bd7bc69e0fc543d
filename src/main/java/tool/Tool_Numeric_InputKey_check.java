/*
 * A Swing text document that admits only digits, the decimal point and the plus and minus signs,
 * and drops any insertion that contains another character.
 */
package tool;

import java.io.FileNotFoundException;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import structure.File_and_Directory_Address;
import structure.Struct_System_Config;

/****************************************************************************************
 * JTextField のsetDocument()に使用、数値以外の入力を制限する。
 ****************************************************************************************/
public class Tool_Numeric_InputKey_check extends PlainDocument{
	/**
	 * Only the set of characters is checked, not where they fall, so text such as 1-2.. is
	 * accepted one keystroke at a time.
	 */
	String validvalues = "0123456789.+-";
	File_and_Directory_Address	addr = new File_and_Directory_Address();
	Struct_System_Config		sysconfig = new Tool_System_Config_IO(addr.getDir_current() + addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut					logout = new Tool_LogOut(addr.getDir_current() + addr.getFile_log());

	public void insertString(int offset, String text, AttributeSet attributes) {
		for(int i = 0; i < text.length(); i++) {
			// One bad character rejects the whole string, so pasting 12a3 inserts nothing rather
			// than 123, and no error is raised.
			if(validvalues.indexOf(text.charAt(i)) == -1)	return;
		}
		try {
			super.insertString(offset, text, attributes);
		} catch (BadLocationException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}
	}

	public void setStandard() {
		// In test mode the console is left alone; otherwise stdout and stderr are sent to the
		// files named in File_and_Directory_Address under the current directory.
		if(sysconfig.isTestmode())	return;
		try {
			System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stdout()));
			System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current() + addr.getFile_stderr()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
			logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}
	}

} ///// End_of_Class_Tool_Numeric_InputKey_check
