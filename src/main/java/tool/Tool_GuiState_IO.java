/*
 * Saves and restores one Struct_GuiState object as an XML file, at the path given to the
 * constructor, using java.beans XMLEncoder and XMLDecoder. To save, a caller sets the state with
 * setSGuiState and then calls saveXml. To restore, it calls loadXml and then reads getSGuiState.
 * When the system config has standard mode on and test mode off, construction also redirects
 * System.out and System.err to files. I/O failures are printed and written to the log file, not
 * thrown to the caller.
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

import structure.File_and_Directory_Address;
import structure.Struct_GuiState;
import structure.Struct_System_Config;

//GUi ステートの書き出し、読み込み対象クラス
public class Tool_GuiState_IO {
    private String filename;
    private boolean blnload = false; //初期化時は未ロード
    private Struct_GuiState sGuiState;
    private File_and_Directory_Address addr = new File_and_Directory_Address();
    /**
     * The config is read once per instance from the current directory plus the config file name;
     * it supplies the mode flags and the log mode used by every catch block.
     */
    private Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
    private Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());

    public Tool_GuiState_IO(String filename){
        this.filename = filename;
        // Field initializers run before this body, so sysconfig and addr are ready when
        // setStandard is called.
        if(sysconfig.isStandardmode())setStandard();
    }

    public void loadXml(){
        FileInputStream is = null;
        BufferedInputStream bis = null;
        XMLDecoder xml = null;
        File fl = new File(filename);
        // With no file, sGuiState keeps whatever it held before (null unless set earlier), and
        // blnload is still marked true.
        if(!fl.exists()){
            blnload = true;
            return ;
        }
        try {
            is = new FileInputStream(filename);
            bis = new BufferedInputStream(is);
            xml = new XMLDecoder(bis);
            // Only the first object in the file is read; if it is not a Struct_GuiState, the
            // ClassCastException lands in the generic catch below.
            sGuiState = (Struct_GuiState)xml.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());

        } catch(Exception e){
            e.printStackTrace();
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
        } finally {
            try{
                // Closing the decoder also closes the buffered and file streams it wraps.
                xml.close();
            }catch(Exception e){
                e.printStackTrace();
                logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
                logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
            }
        }
        // Reached both after a successful read and after a caught failure, so blnload alone does
        // not show that sGuiState was loaded.
        blnload = true;
    }

    public void saveXml(){

        FileOutputStream os = null;
        BufferedOutputStream bos = null;
        XMLEncoder xml = null;
        try {
            // FileOutputStream creates the file or truncates an existing one, so the old state is
            // gone even if encoding fails later.
            os = new FileOutputStream(filename);
            bos = new BufferedOutputStream(os);
            xml = new XMLEncoder(bos);
            xml.writeObject(sGuiState);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
        } catch(Exception e ){
            e.printStackTrace();
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
        } finally {
            try{
                // Closing the encoder flushes the buffered output and writes the end of the XML
                // document; without it the file would be incomplete.
                xml.close();
            }catch(Exception e){
                e.printStackTrace();
                logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
                logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
            }
        }
    }

    //標準出力、標準エラーをファイルにリダイレクト
    public void setStandard(){

        // Redirection happens only outside test mode, so test runs keep printing to the console.
        if(!(sysconfig.isTestmode())){ //本番モードの場合
            try{
                // The redirect is process-wide: every later print from any class goes to these
                // files.
                System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stdout()));
                System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stderr()));
            }catch(Exception e){
                e.printStackTrace();
                logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
                logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
            }
        }
    }

    public Struct_GuiState getSGuiState() {
        return sGuiState;
    }

    /**
     * The object given here is what the next saveXml writes.
     */
    public void setSGuiState(Struct_GuiState guiState) {
        sGuiState = guiState;
    }

    public String getFilename() {
        return filename;
    }


}
