/*
 * Holds one business year; init() takes it from the current date and counts January to March
 * toward the previous year.
 */
package structure;

import java.io.Serializable;
import java.util.Calendar;

public class Struct_Business_Year_days implements Serializable {

	// 年度
	private int year;

	// 初期値：今の年度（1～3月は前年の年度）
	public void init() {
		Calendar cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		if (cal.get(Calendar.MONTH) < Calendar.APRIL) {
			year--;
		}
	}

	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}

}
