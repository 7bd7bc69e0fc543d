/*
 * Swing border that paints solid 2-pixel stripes in one colour on any chosen mix of the four sides
 * of a component.
 */
package tool;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

public class Tool_CustomBorder implements Border{
	
	//枠線の色。
	Color color ;
	//枠線の方向。
	byte type = 0x00 ;
	
	/**
	 * コンストラクター。
	 */
	public Tool_CustomBorder( Color color , Byte type){
		this.color = color;
		// Unboxing means a null type throws NullPointerException here.
		this.type = type;
	}

	public Insets getBorderInsets(Component c) {
		return new Insets(2,2,2,2);
	}

	public boolean isBorderOpaque() {
		return false;
	}

	public void paintBorder(Component c, Graphics g, int x, int y,int width, int height) {
		Insets insets = getBorderInsets(c); 
		g.setColor(color);
		// type is a bit mask: 0x01 left, 0x02 top, 0x04 right, 0x08 bottom; for example 0x05
		// paints only the left and right stripes.
		if((type & 0x01 ) == 0x01){
			g.fillRect(x,y,insets.left,height);//左
		}
		if((type & 0x02 ) == 0x02){
			g.fillRect(x,y,width,insets.top); //上
		}
		if((type & 0x04 ) == 0x04){
			g.fillRect(x+width-insets.right,y,insets.right,height);//右
		}
		if((type & 0x08 ) == 0x08){
			g.fillRect(x,y + height - insets.bottom,width,insets.bottom);//下
		}
		
	}

}
