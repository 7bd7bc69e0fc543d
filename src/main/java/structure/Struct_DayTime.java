package structure;

public class Struct_DayTime {
	private Byte day;
	private Byte hour;
	private Byte minutes;
	private Byte second;

	public Struct_DayTime(long date) {
		// code: 各単位の値、unit: 残りのミリ秒
		long code = 86400000L;
		long unit = date;

		code = date / code;
		day = (byte) ((code >>> 0) & 0x00ff);
		unit = date - (code * 86400000L);
		code = 3600000L;
		code = unit / code;
		hour = (byte) ((code >>> 0) & 0x00ff);
		unit = unit - (code * 3600000L);
		code = 60000L;
		code = unit / code;
		minutes = (byte) ((code >>> 0) & 0x00ff);
		unit = unit - (code * 60000L);
		code = 1000L;
		code = unit / code;
		second = (byte) ((code >>> 0) & 0x00ff);
	}

	public Byte getDay() {
		return day;
	}

	public Byte getHour() {
		return hour;
	}

	public Byte getMinutes() {
		return minutes;
	}

	public Byte getSecond() {
		return second;
	}




}
