/*
 * Splits a duration in milliseconds into whole days, hours, minutes and seconds, and drops the
 * leftover milliseconds.
 */
package structure;

public class Struct_DayTime {
	private Byte day;
	private Byte hour;
	private Byte minutes;
	private Byte second;

	public Struct_DayTime(long date) {
		// count: 各単位の値、rest: 残りのミリ秒
		long count = date / 86400000L;
		day = (byte) count;
		long rest = date - (count * 86400000L);
		count = rest / 3600000L;
		hour = (byte) count;
		rest = rest - (count * 3600000L);
		count = rest / 60000L;
		minutes = (byte) count;
		rest = rest - (count * 60000L);
		count = rest / 1000L;
		second = (byte) count;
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
