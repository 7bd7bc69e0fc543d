/*
 * Stores a list's entries as an Object[] in an XML file through XMLEncoder and XMLDecoder. loadXml
 * fills an internal DefaultListModel, which getDefaultListModele returns, and delete removes
 * entries from that model. saveXml writes the entries of the JList given to putJList, so putJList
 * must come before saveXml. loadXml2 returns the file's entries as a String[] instead of filling
 * the model.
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

import javax.swing.DefaultListModel;
import javax.swing.JList;

//XML を使って String　配列を処理する対象クラス
public class Tool_JList_IO {
    JList list;
    DefaultListModel listModel;
    String filename;

    public Tool_JList_IO(String filename){
        this.filename = filename;
    }

    //データの格納
    public void putJList(JList list) {
        this.list = list;
    }
    //リストの取得
    public DefaultListModel getDefaultListModele(){
        return listModel;
    }

    //ファイルからのロード
    public void loadXml(){
        FileInputStream is = null;
        BufferedInputStream bis = null;
        XMLDecoder xml = null;
        File fl = new File(filename);
        //ファイルが存在しなければ終了
        if(!fl.exists()){
            // A missing file yields an empty model rather than null, so callers of
            // getDefaultListModele get something to display.
            listModel = new DefaultListModel();
            return ;
        }
        try {
            is = new FileInputStream(filename);
            bis = new BufferedInputStream(is);
            xml = new XMLDecoder(bis);
            // The file must hold an Object[], which is the form saveXml writes.
            Object[] data = (Object[])xml.readObject();
            //読み込んだデータをDefaultListModel にセット
            listModel = new DefaultListModel();
            for (int i=0; i<data.length; i++){
                listModel.addElement(data[i]);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally {
            try{
                xml.close();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    //ファイルへの保存
    public boolean saveXml(){

        FileOutputStream os = null;
        BufferedOutputStream bos = null;
        XMLEncoder xml = null;
        boolean saved = false;
        try {
            os = new FileOutputStream(filename);
            bos = new BufferedOutputStream(os);
            xml = new XMLEncoder(bos);
            //DefaultListModel のデータを配列にセット
            DefaultListModel model = (DefaultListModel)list.getModel();
            Object[] data = new Object[model.getSize()];
            for (int i=0; i<model.getSize(); i++){
                data[i] = model.getElementAt(i);
            }
            xml.writeObject(data);
            // Set only after writeObject returns, so any earlier failure leaves the result false.
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally {
            try{
                xml.close();
            }catch(Exception e){
                e.printStackTrace();
                // A failure while closing makes the method report false even if writeObject
                // succeeded.
                return false;
            }
        }
        return saved;
    }

    //リスト削除
    public void delete(DefaultListModel delmodel){
        // For each entry of delmodel, only the first equal entry in listModel is removed: from [a,
        // b, a], deleting [a] leaves [b, a]. Entries not found (index -1) are skipped. loadXml
        // must have run first so that listModel is set.
        for(int i=0; i<delmodel.getSize(); i++){
            int j = (listModel.indexOf(delmodel.get(i)));
            if(j != -1){
            listModel.remove(j);
            }
        }
    }

    //ファイルからのロード
    public String[] loadXml2(){
        FileInputStream is = null;
        BufferedInputStream bis = null;
        XMLDecoder xml = null;
        String[] data2 = null;
        File fl = new File(filename);
        //ファイルが存在しなければ終了
        if(!fl.exists()){
            // Unlike the other loader, a missing file returns null here, while the internal model
            // is still reset to empty.
            listModel = new DefaultListModel();
            return null;
        }
        try {
            is = new FileInputStream(filename);
            bis = new BufferedInputStream(is);
            xml = new XMLDecoder(bis);
            Object[] data = (Object[])xml.readObject();
            //読み込んだデータをString 配列にセット
            data2 = new String[data.length];
            for (int i=0; i<data.length; i++){
                // Each entry is cast to String, so a file holding other element types throws
                // ClassCastException.
                data2[i]= (String)data[i];
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally {
            try{
                xml.close();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return data2;
    }

}
