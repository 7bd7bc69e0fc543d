/*
 * A progress bar that serves as a table cell renderer, drawing cost data held by another
 * Struct_CostBar passed in as the cell value. The instances stored in the table model only carry
 * data: maxvalue, realvalue, mode, mongon and outline. The renderer instance copies that data into
 * its own bar settings on every call and returns itself. mode sets the bar direction and its color
 * pair, mongon overrides the bar text, and outline picks a Tool_CustomBorder color and style code.
 * Settings carry over between cells, so any property a call does not set keeps the last rendered
 * cell's value.
 */
package structure;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

import tool.Tool_CustomBorder;

public class Struct_CostBar extends JProgressBar implements TableCellRenderer {

	int maxvalue;
	int realvalue;
	/**
	 * Outline code, default 0, which means no border. Because it is a byte, codes stay at or below
	 * 127.
	 */
	byte outline = 0;
	/**
	 * The sign sets the fill direction and the magnitude 1 to 5 picks the colors. Any other value
	 * leaves the colors from the previous cell.
	 */
	byte mode;
	String mongon;
	
	public Struct_CostBar(){
		
		setStringPainted(true);
		
	}
	
    /**
     * value is cast to Struct_CostBar with no type check. Every field read below comes from that
     * cell object, not from this renderer.
     */
    public Component getTableCellRendererComponent(JTable table,	Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    	
    	//最大値と実際の値を設定。0より大きい時は左から右に値が増える、それ以外は右から左に値が増える
    	if (((Struct_CostBar)value).getMode()>0){
    		setMinimum(0);
    		setMaximum(((Struct_CostBar)value).getMaxvalue());
    	} else {
    		// Here maxvalue becomes the minimum. For example, maxvalue -100 and realvalue -30 give
    		// the range -100 to 0 with the value 70% along it.
    		setMinimum(((Struct_CostBar)value).getMaxvalue());
    		setMaximum(0);
    	}
    	setValue(((Struct_CostBar)value).getRealvalue());
    	
    	//色フラグにより前景色と背景色を変更。マイナスは背景色
    	if (((Struct_CostBar)value).getMode()==1){
    		setForeground(Color.cyan);setBackground(((Struct_CostBar)value).getBackground());
    	} else if(((Struct_CostBar)value).getMode()==2){
    		setForeground(Color.green);setBackground(Color.CYAN);
    	} else if(((Struct_CostBar)value).getMode()==3){
    		setForeground(Color.yellow);setBackground(Color.GREEN);
    	} else if(((Struct_CostBar)value).getMode()==4){
    		setForeground(Color.pink);setBackground(Color.YELLOW);
    	} else if(((Struct_CostBar)value).getMode()==5){
    		setForeground(Color.magenta);setBackground(Color.PINK);
    	} else if(((Struct_CostBar)value).getMode()==-1){
    		setForeground(((Struct_CostBar)value).getForeground());setBackground(Color.CYAN);
    	} else if(((Struct_CostBar)value).getMode()==-2){
    		setForeground(Color.CYAN);setBackground(Color.GREEN);
    	} else if(((Struct_CostBar)value).getMode()==-3){
    		setForeground(Color.GREEN);setBackground(Color.YELLOW);
    	} else if(((Struct_CostBar)value).getMode()==-4){
    		setForeground(Color.YELLOW);setBackground(Color.PINK);
    	} else if(((Struct_CostBar)value).getMode()==-5){
    		setForeground(Color.PINK);setBackground(Color.MAGENTA);
    	} 
    	
    	//コスト量に文言の指定がある場合は、その文言を指定。ない場合でマイナスの場合は、マイナスの合計比率を記入
    	if (((Struct_CostBar)value).getMongon()!=null && ((Struct_CostBar)value).getMongon().length()!=0){
    		setString(((Struct_CostBar)value).getMongon());
    	} else {
    		// A null string makes JProgressBar paint its built-in percentage, so modes of zero or
    		// more show the standard percent text.
    		setString(null);
    		if (((Struct_CostBar)value).getMode()<0){
    			
    			// The arithmetic is integer and the division truncates. For example, realvalue -7
    			// and maxvalue 30 give 700/30 = 23, shown as "23%". A maxvalue of 0 shows "0%"
    			// instead of dividing.
    			double val = ((Struct_CostBar)value).getMaxvalue() == 0 ? 0 : (-((Struct_CostBar)value).getRealvalue() * 100)/((Struct_CostBar)value).getMaxvalue();
    			setString((int)val+"%");
    			
    		}
    	}
    	
    	//アウトラインを指定（ボーダー）
    	if (((Struct_CostBar)value).outline == 0){
    		EmptyBorder eb = new EmptyBorder(0,0,0,0);
    		setBorder(eb);
    	} else if (((Struct_CostBar)value).outline == 1){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.RED,(byte)15);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 2){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.BLUE,(byte)15);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 3){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.YELLOW,(byte)15);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline > 10 && ((Struct_CostBar)value).outline < 100){
    		Color color;
    		if (((Struct_CostBar)value).outline == 11){
    			color = Color.RED;
    		} else if (((Struct_CostBar)value).outline == 12){
    			color = Color.BLUE;
    		} else {
    			color = Color.YELLOW;
    		}
    		// A table with a single row gets style 15. Otherwise the first row gets 7, the last
    		// row 13 and middle rows 5.
    		if (table.getRowCount()==1){
    			Tool_CustomBorder bcu = new Tool_CustomBorder(color,(byte)15);
    			setBorder(bcu);
    		} else {
    			if (row==0){
    				Tool_CustomBorder bcu = new Tool_CustomBorder(color,(byte)7);
    				setBorder(bcu);
    			} else if (table.getRowCount()==row+1){
    				Tool_CustomBorder bcu = new Tool_CustomBorder(color,(byte)13);
    				setBorder(bcu);
    			} else {
    				Tool_CustomBorder bcu = new Tool_CustomBorder(color,(byte)5);
    				setBorder(bcu);
    			}
    		}
    	}
    	
    	else if (((Struct_CostBar)value).outline == 101){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.RED,(byte)11);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 111){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.RED,(byte)10);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 121){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.RED,(byte)14);
    		setBorder(tcb);
    	}
    	
    	
    	else if (((Struct_CostBar)value).outline == 102){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.BLUE,(byte)11);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 112){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.BLUE,(byte)10);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 122){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.BLUE,(byte)14);
    		setBorder(tcb);
    	}
    	
    	else if (((Struct_CostBar)value).outline == 103){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.YELLOW,(byte)11);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 113){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.YELLOW,(byte)10);
    		setBorder(tcb);
    	} else if (((Struct_CostBar)value).outline == 123){
    		Tool_CustomBorder tcb = new Tool_CustomBorder(Color.YELLOW,(byte)14);
    		setBorder(tcb);
    	}
    	
    	
    	// The same component is returned for every cell, and the table paints it immediately with
    	// the settings applied above.
    	return this;
        
    }

	public int getMaxvalue() {
		return maxvalue;
	}

	public void setMaxvalue(int maxvalue) {
		this.maxvalue = maxvalue;
	}

	public int getRealvalue() {
		return realvalue;
	}

	public void setRealvalue(int realvalue) {
		this.realvalue = realvalue;
	}

	public byte getMode() {
		return mode;
	}

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public String getMongon() {
		return mongon;
	}

	public void setMongon(String mongon) {
		this.mongon = mongon;
	}

	public byte getOutline() {
		return outline;
	}

	public void setOutline(byte outline) {
		this.outline = outline;
	}
	

}
