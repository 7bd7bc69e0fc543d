/*
 * Holds a sender, a project, a last-update time and a first-project flag, and converts them to and
 * from a byte array with Java object streams. getByte writes the two strings, then the time as a
 * decimal string, then the boolean. putByte reads them back in exactly that order, so the two
 * methods must always change together. Each instance builds its config and log writer from paths
 * under the current directory when it is created. In standard mode the constructor also redirects
 * System.out and System.err to files. I/O failures in either conversion are printed and logged,
 * not thrown.
 */
package structure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import tool.Tool_LogOut;
import tool.Tool_System_Config_IO;

public class Struct_Connect_Digest implements Serializable{
	
	private String sender;
	private String project;
	private long lastupdate;
	private boolean firstproject;
	
	/**
	 * These initializers run before the constructor body, so sysconfig and logout are ready when
	 * the constructor checks standard mode.
	 */
	File_and_Directory_Address addr = new File_and_Directory_Address();
	Struct_System_Config sysconfig  = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
	Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());
		
	public Struct_Connect_Digest(){
		
		if (sysconfig.isStandardmode()){
			setStandard();
		}
		
	}
	
	/**
	 * On an IOException the error is logged and whatever bytes reached baos are returned.
	 */
	public byte[] getByte(){

		ByteArrayOutputStream baos = new ByteArrayOutputStream ();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(sender);
			oos.writeObject(project);
			// lastupdate is written as a String object, not as a primitive long, so putByte must
			// read it as a String and parse it.
			oos.writeObject(String.valueOf(lastupdate));
			// The boolean is written as a primitive after the three objects, so putByte reads it
			// last with readBoolean.
			oos.writeBoolean(firstproject);
			// 書き込みバッファに残ったデータを出力先へ反映する
			oos.flush();
		} catch (IOException e) {
			e.printStackTrace();
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}
		byte[] sendBytes = baos.toByteArray();
		
		return sendBytes;
		
	}
	
	/**
	 * Overwrites the four fields from data in the order getByte wrote them. If reading stops
	 * partway, the fields already read keep their new values and the rest keep their old ones.
	 */
	public void putByte(byte[] data){
		ObjectInputStream ois = null;
		
		try{
			// resolveClass accepts only java.lang.String descriptors and resolveProxyClass rejects
			// every proxy. The stream can therefore yield only strings and primitives, and
			// anything else raises InvalidClassException, which the IOException branch logs.
			ois = new ObjectInputStream(new ByteArrayInputStream(data) ){
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					if (!String.class.getName().equals(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "unexpected class");
					}
					return super.resolveClass(desc);
				}
				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("proxy", "unexpected class");
				}
			};

			sender = (String)ois.readObject();
			project = (String)ois.readObject();
			// For example, the stored string "42" becomes 42L.
			lastupdate = Long.parseLong((String)ois.readObject());
			firstproject = ois.readBoolean();
			
		}catch(IOException e){
			e.printStackTrace();
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}catch (ClassNotFoundException e) {
			e.printStackTrace();
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getMessage());
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
		}
	}
 
    //　標準入出力、より正確にいうと、デフォルトIO、画面表示以外（ログファイルを出力先へ変更する）
    //　但しテストモードの時は変更しない
    public void setStandard(){
    	// If opening the stderr file fails after stdout was already redirected, stdout stays
    	// redirected and stderr is left unchanged.
    	if (!sysconfig.isTestmode()){
    		try{
    			System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stdout()));
    			System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stderr()));
    		}catch (FileNotFoundException e){
    			e.printStackTrace();
                        logout.out(sysconfig.getLogmode1(), getClass().getName(), e.getStackTrace());
    		}

    	}
    }
	
	public long getLastupdate() {
		return lastupdate;
	}

	public void setLastupdate(long lastupdate) {
		this.lastupdate = lastupdate;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}
	
	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public boolean isFirstproject() {
		return firstproject;
	}

	public void setFirstproject(boolean firstproject) {
		this.firstproject = firstproject;
	}

}
