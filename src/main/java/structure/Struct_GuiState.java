/*
 * Serializable snapshot of window layout: main window position and size, split divider location,
 * and column widths for three tables. The arrays are stored and returned by reference, so a change
 * made through a getter's result or through the array passed to a setter alters the saved state.
 */
package structure;

import java.io.Serializable;

public class Struct_GuiState implements Serializable{
	
	//メインウインドウサイズ
	int mainWindow_x;
	int mainWindow_y;
	int mainWindow_width;
	int mainWindow_height;
	//スプリットライン位置
	int splitlocation;
	
	//メールボックス カラムサイズ
	int[] mailcolumnwidth;
	//コスト　カラムサイズ
	int[] costcolumnwidth;
	//コスト分析　カラムサイズ
	int[] cost_analysis_columnwidth;






	

	public int[] getCost_analysis_columnwidth() {
		return cost_analysis_columnwidth;
	}
	public void setCost_analysis_columnwidth(int[] cost_analysis_columnwidth) {
		this.cost_analysis_columnwidth = cost_analysis_columnwidth;
	}
	public int[] getCostcolumnwidth() {
		return costcolumnwidth;
	}
	public void setCostcolumnwidth(int[] costcolumnwidth) {
		this.costcolumnwidth = costcolumnwidth;
	}
	public int getSplitlocation() {
		return splitlocation;
	}
	public void setSplitlocation(int splitlocation) {
		this.splitlocation = splitlocation;
	}
	public int getMainWindow_height() {
		return mainWindow_height;
	}
	public void setMainWindow_height(int mainWindow_height) {
		this.mainWindow_height = mainWindow_height;
	}
	public int getMainWindow_width() {
		return mainWindow_width;
	}
	public void setMainWindow_width(int mainWindow_width) {
		this.mainWindow_width = mainWindow_width;
	}
	public int getMainWindow_x() {
		return mainWindow_x;
	}
	public void setMainWindow_x(int mainWindow_x) {
		this.mainWindow_x = mainWindow_x;
	}
	public int getMainWindow_y() {
		return mainWindow_y;
	}
	public void setMainWindow_y(int mainWindow_y) {
		this.mainWindow_y = mainWindow_y;
	}


	public int[] getMailcolumnwidth() {
		return mailcolumnwidth;
	}
	public void setMailcolumnwidth(int[] mailcolumnwidth) {
		this.mailcolumnwidth = mailcolumnwidth;
	}

	


}
