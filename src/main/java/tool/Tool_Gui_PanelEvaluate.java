/*
 * Builds a fixed-layout Swing panel for entering an evaluation of one mail. The panel shows the
 * mail's number, subject, sender and date, then six radio buttons for the levels "5" down to "0".
 * Each button's label takes its weight and sentence from the eval-rank file, and the level stored
 * in the user-info file is preselected. getEvalWeight turns the current choice back into a weight
 * by looking the rank up again. OK and Cancel buttons exist only when mode is not "modal"; they
 * are public so the owner can attach listeners. Like the GUI-state tool, construction may redirect
 * standard output and error to files.
 */
package tool;

import java.awt.Dimension;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import structure.File_and_Directory_Address;
import structure.Struct_Eval_Rank;
import structure.Struct_System_Config;
import structure.Struct_User;

public class Tool_Gui_PanelEvaluate extends JPanel {
   /**
    * Scratch holder, overwritten by each rank lookup in the constructor and in getEvalWeight.
    */
   Struct_Eval_Rank ser;

   JRadioButton rbtn_level_5;
   JRadioButton rbtn_level_4;
   JRadioButton rbtn_level_3;
   JRadioButton rbtn_level_2;
   JRadioButton rbtn_level_1;
   JRadioButton rbtn_level_0;

   /**
    * Level keys, used both to look up ranks in the eval-rank file and to compare against the
    * user's stored eval rank.
    */
   String level5 = "5";
   String level4 = "4";
   String level3 = "3";
   String level2 = "2";
   String level1 = "1";
   String level0 = "0";

   public JButton btn_OK;
   public JButton btn_Cancel;

   /**
    * One decimal place, so a weight of 2 is shown as "2.0" and 1.5 as "1.5".
    */
   DecimalFormat df = new DecimalFormat("0.0");
   File_and_Directory_Address addr = new File_and_Directory_Address();
   Struct_System_Config sysconfig = new Tool_System_Config_IO(addr.getDir_current()+addr.getFile_config()).getStruct_System_Config();
   Tool_LogOut logout = new Tool_LogOut(addr.getDir_current()+addr.getFile_log());

   Tool_Eval_Rank_IO eval_rank = new Tool_Eval_Rank_IO(addr.getDir_current()+addr.getFile_eval_rank());

   public Tool_Gui_PanelEvaluate(String mode, String sendnumber, String subject,
                     String senddate, String sender){

      if(sysconfig.isStandardmode()) setStandard();

      // With a null layout each component is placed only by its setBounds call, and the preferred
      // size tells the enclosing window how much room to give.
      this.setLayout(null);
      this.setPreferredSize(new Dimension(340,450));

      //レベル選択
      JLabel lbl1 = new JLabel();
      lbl1.setText("評価の入力");
      lbl1.setBounds(10,10,100,28);
      this.add(lbl1);

      //メール情報
      JLabel lbl2 = new JLabel();
      lbl2.setText("送信番号：");
      lbl2.setBounds(30,40,100,28);
      this.add(lbl2);

      JLabel lbl3 = new JLabel();
      lbl3.setText(sendnumber);
      lbl3.setBounds(100,40,100,28);
      this.add(lbl3);

      JLabel lbl4 = new JLabel();
      lbl4.setText("件名　　：");
      lbl4.setBounds(30,60,100,28);
      this.add(lbl4);

      JLabel lbl5 = new JLabel();
      lbl5.setText(subject);
      lbl5.setBounds(100,60,400,28);
      this.add(lbl5);

      JLabel lbl8 = new JLabel();
      lbl8.setText("送信者　：");
      lbl8.setBounds(30,80,100,28);
      this.add(lbl8);

      JLabel lbl9 = new JLabel();
      lbl9.setText(sender);
      lbl9.setBounds(100,80,400,28);
      this.add(lbl9);


      JLabel lbl6 = new JLabel();
      lbl6.setText("送信日付：");
      lbl6.setBounds(30,100,100,28);
      this.add(lbl6);

      JLabel lbl7 = new JLabel();
      lbl7.setText(senddate);
      lbl7.setBounds(100,100,400,28);
      this.add(lbl7);


      ser = eval_rank.getStruct_Eval_Rank(level5);
      // The label is "×", the formatted weight, a space and the sentence; a weight of 1.5 gives
      // "×1.5 " followed by the sentence.
      rbtn_level_5 = new JRadioButton("×"+df.format(ser.getEval_weight()) +" "+ser.getEval_sentence(), true);
      // Buttons are stacked 30 pixels apart, from y=140 for level 5 to y=290 for level 0.
      rbtn_level_5.setBounds(30, 140, 450, 28);
      this.add(rbtn_level_5);

      ser = eval_rank.getStruct_Eval_Rank(level4);
      rbtn_level_4 = new JRadioButton("×"+df.format(ser.getEval_weight()) +" "+ser.getEval_sentence(), true);
      rbtn_level_4.setBounds(30, 170, 450, 28);
      this.add(rbtn_level_4);

      ser = eval_rank.getStruct_Eval_Rank(level3);
      rbtn_level_3 = new JRadioButton("×"+df.format(ser.getEval_weight()) +" "+ser.getEval_sentence(), true);
      rbtn_level_3.setBounds(30, 200, 450, 28);
      this.add(rbtn_level_3);

      ser = eval_rank.getStruct_Eval_Rank(level2);
      rbtn_level_2 = new JRadioButton("×"+df.format(ser.getEval_weight()) +" "+ser.getEval_sentence(), true);
      rbtn_level_2.setBounds(30, 230, 450, 28);
      this.add(rbtn_level_2);

      ser = eval_rank.getStruct_Eval_Rank(level1);
      rbtn_level_1 = new JRadioButton("×"+df.format(ser.getEval_weight()) +" "+ser.getEval_sentence(), true);
      rbtn_level_1.setBounds(30, 260, 450, 28);
      this.add(rbtn_level_1);

      ser = eval_rank.getStruct_Eval_Rank(level0);
      rbtn_level_0 = new JRadioButton("×"+df.format(ser.getEval_weight()) +" "+ser.getEval_sentence(), true);
      rbtn_level_0.setBounds(30, 290, 450, 28);
      this.add(rbtn_level_0);


      // All six buttons are created selected, but ButtonGroup.add deselects a selected button if
      // the group already has a selection, so after these adds only rbtn_level_5 remains selected.
      ButtonGroup group_level = new ButtonGroup();
      group_level.add(rbtn_level_5);
      group_level.add(rbtn_level_4);
      group_level.add(rbtn_level_3);
      group_level.add(rbtn_level_2);
      group_level.add(rbtn_level_1);
      group_level.add(rbtn_level_0);


      Tool_User_IO user_info = new Tool_User_IO(addr.getDir_current()+addr.getFile_user_info());
      Struct_User su = user_info.getStruct_User();
      // Selecting a button in the group clears level 5. If the stored rank matches none of the six
      // keys, level 5 stays selected.
      if(su.getEval_rank().equals(level5)){
         rbtn_level_5.setSelected(true);
      }else if(su.getEval_rank().equals(level4)){
         rbtn_level_4.setSelected(true);
      }else if(su.getEval_rank().equals(level3)){
         rbtn_level_3.setSelected(true);
      }else if(su.getEval_rank().equals(level2)){
         rbtn_level_2.setSelected(true);
      }else if(su.getEval_rank().equals(level1)){
         rbtn_level_1.setSelected(true);
      }else if(su.getEval_rank().equals(level0)){
         rbtn_level_0.setSelected(true);
      }

      this.add(Box.createRigidArea(new Dimension(10,10)));

      // In "modal" mode, btn_OK and btn_Cancel stay null, so the owner must supply its own confirm
      // controls.
      if(!(mode.equals("modal"))){
         btn_OK = new JButton("確定");
         btn_OK.setBounds(80,340,70,50);
         this.add(btn_OK);

         btn_Cancel = new JButton("取消");
         btn_Cancel.setBounds(180,340,70,50);
         this.add(btn_Cancel);
      }

   }

   /**
    * The weight is read from the eval-rank file at call time, not from the labels. Because the
    * group starts with one button selected, 0.0 comes back only if the selection has been cleared
    * elsewhere.
    */
   public double getEvalWeight(){
      double weight = 0.0;
      if(rbtn_level_5.isSelected()){
         ser = eval_rank.getStruct_Eval_Rank(level5);
         weight = ser.getEval_weight();
      }else if(rbtn_level_4.isSelected()){
         ser = eval_rank.getStruct_Eval_Rank(level4);
         weight = ser.getEval_weight();
      }else if(rbtn_level_3.isSelected()){
         ser = eval_rank.getStruct_Eval_Rank(level3);
         weight = ser.getEval_weight();
      }else if(rbtn_level_2.isSelected()){
         ser = eval_rank.getStruct_Eval_Rank(level2);
         weight = ser.getEval_weight();
      }else if(rbtn_level_1.isSelected()){
         ser = eval_rank.getStruct_Eval_Rank(level1);
         weight = ser.getEval_weight();
      }else if(rbtn_level_0.isSelected()){
         ser = eval_rank.getStruct_Eval_Rank(level0);
         weight = ser.getEval_weight();
      }

      return weight;
   }


   //標準出力、標準エラーをファイルにリダイレクト
   public void setStandard(){

      // Same redirection as the GUI-state tool: production mode only, and it affects the whole
      // process.
      if(!(sysconfig.isTestmode())){ //本番モードの場合
         try{
            System.setOut(Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stdout()));
            System.setErr(Tool_LogOut.getPrintStream(addr.getDir_current()+addr.getFile_stderr()));
         }catch(FileNotFoundException e){
            e.printStackTrace();
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getMessage());
            logout.out(sysconfig.getLogmode1(), this.getClass().getName(), e.getStackTrace());
         }
      }
   }

}
