/*
 * Validates a number held as a string and returns a message for the first rule it breaks, or null
 * when it passes. integerCheck only tests that the text parses as an int. floatCheck tests that it
 * parses as a float and then applies whichever digit-count and range limits the setters switched
 * on beforehand.
 */
package tool;

/****************************************************************************************
 * 入力された数値のエラーチェック
 ****************************************************************************************/
public class Tool_Numeric_check {
	private String  getdata;
	private boolean int_check = false;
	private byte    integer_digit;
	private boolean int_err = false;
	private boolean dec_check = false;
	private byte    decimal_digit;
	private boolean dec_err = false;
	private boolean max_check = false;
	private float   maxvalue;
	private boolean max_err = false;
	private boolean min_check = false;
	private float   minvalue;
	private boolean min_err = false;


	public Tool_Numeric_check(String getdata) {
		this.getdata = getdata;
	} ///// End_of_Constructor()

	public String integerCheck() {
		try {
			Integer.parseInt(getdata);
		} catch(NumberFormatException e) {
			return "数値を入力してください";
		}
		return null;
	}


	public String floatCheck() {
		try {
			Float.parseFloat(getdata);
		} catch(NumberFormatException e) {
			return "数値を入力してください";
		}
		return optionCheck();
	} ///// End_of_floatCheck()


	private String optionCheck() {
		// The sign is left out of the integer digit count: for -123.45 the point is at index 4 and
		// the sign adds 1, so 4 - 1 gives 3 integer digits, which passes a limit of 3.
		int decimal_point = getdata.indexOf(".");
		//符号は整数部の桁に数えない
		int sign = (getdata.startsWith("-") || getdata.startsWith("+")) ? 1 : 0;
		//整数部桁数
		if(int_check) {
			if(decimal_point == -1) {	/*数値に小数点がない場合*/
				if(getdata.length() - sign > integer_digit) {
					return "整数" + integer_digit + "桁を越えないでください";
				}
			} else if(decimal_point - sign > integer_digit) {
				return "整数[" + integer_digit + "]桁を越えないでください";
			}
		}
		//少数部桁数
		if(dec_check && decimal_point != -1) {
			// Digits after the point are the characters that follow it: for -123.45, 7 - 4 - 1
			// gives 2.
			if(getdata.length() - decimal_point - 1 > decimal_digit) {
				return "少数[" + decimal_digit + "]桁より小さい桁を入力しないでください";
			}
		}
		//最大値
		float value = Float.valueOf(getdata).floatValue();
		if(max_check == true && value > maxvalue)	return "最大値[" + maxvalue + "]を越えないでください";
		//最小値
		if(min_check == true && value < minvalue)	return "最小大値[" + minvalue + "]より小さい値を入力しないでください";

		return null;
	} ///// End_of_optionCheck()



	/****** set method
	 ***********************************************************************************/
	public void setDecimal_digit(byte decimal_digit) {
		// Each setter both stores its limit and turns its check on, so a limit that is never set
		// is never tested.
		dec_check = true;
		this.decimal_digit = decimal_digit;
	}

	public void setInteger_digit(byte integer_digit) {
		int_check = true;
		this.integer_digit = integer_digit;
	}

	public void setMaxvalue(float maxvalue) {
		max_check = true;
		this.maxvalue = maxvalue;
	}

	public void setMinvalue(float minvalue) {
		min_check = true;
		this.minvalue = minvalue;
	}

} ///// End_of_Class_Tool_Numeric_check
