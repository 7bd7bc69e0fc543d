/*
 * Formats a number as an 11-character, right-aligned string with grouping commas and underscores
 * as padding.
 */
package structure;

import java.text.DecimalFormat;

public class Struct_Format_Numeric {

	//☆値を表示時のフォーマットを変える
	public String change_format9_doble(double number){
		String anser  ;
		// The cast truncates toward zero, so 0.9 formats as zero.
		int intnumber = (int)number;
		boolean minus_switch = false;

		if(intnumber == 0){
			return "__________0";
		}else if(intnumber >= 999999999){
			return "999,999,999";
		}else if(intnumber <= -99999999){
			return "-99,999,999";
		}
		anser = new String();

		String Positive_number = new String ("123456789");
		DecimalFormat Format0 = new DecimalFormat("000,000,000");
		DecimalFormat Format9 = new DecimalFormat("###,###,##0");
		if(intnumber < 0){
			intnumber = -intnumber;
			minus_switch = true;
		}
		// With zero-padding, 1234 becomes "000,001,234". Zeros and commas each become "_" until
		// the first non-zero digit, which gives "______1,234".
		String moji = new String (Format0.format(intnumber));
		for(int i = 0; i < moji.length(); i++){
			if(Positive_number.indexOf(moji.substring(i, i + 1)) == -1){
				anser = anser + "_";
			}else{
				if(minus_switch){
					// The minus sign replaces the last underscore, keeping the width: -1234 gives
					// "_____-1,234".
					anser = anser.substring(0,anser.length() - 1);
					anser = anser + "-";
				}
				anser = anser + Format9.format(intnumber);
				break;
			}
		}
		return anser;
	}
	
	
	
}
