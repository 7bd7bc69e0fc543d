/*
 * Measures elapsed time in milliseconds across pauses and restarts. all_Interval_date adds up
 * every active span in full. Interval_date adds each span divided by execnumber, and wait_date
 * adds up paused spans. Expected order: Start or StartAndPause, then any mix of Pause/ReStart
 * pairs and ChangeExecNumber, then End. Any execnumber other than 1 is used as a long divisor, so
 * 0 throws ArithmeticException.
 */
package structure;

import java.io.Serializable;

public class Struct_Time_Count implements Serializable{

	//現在の経過時間
	//開始時間
	long start_date;
	//終了時間
	long end_date;
	//実行分単位の経過時間
	long Interval_date;
	
	
	//経過時間全部
	long all_Interval_date;
	

	//待ち時間
	long wait_date;
	
	//一時停止時間
	long pause_date;
	//再開時間
	long Restart_date;

	
	/**
	 * Because of its void return type, this is an ordinary empty method and not a constructor; all
	 * fields begin at 0 by default.
	 */
	public void Struct_Time_Count(){
	}
	
	//開始
	public void Start(){
		// A non-zero start time means measuring has already begun, so repeat calls leave the
		// original start in place.
		if(start_date > 0L){
			//すでに開始している
			return;
		}
		//まだ開始していない
		start_date = System.currentTimeMillis();
	}
	
	//開始しただけで すぐ一時停止
	public void StartAndPause(){
		if(start_date > 0L){
			//すでに開始している
			return;
		}
		//まだ開始していない
		start_date = System.currentTimeMillis();
		// Treats the start as a pause, so the first ReStart counts time since start as waiting.
		pause_date = start_date;
	}
	
	//終了
	public void End(int execnumber){
		end_date = System.currentTimeMillis();
		// With no pause or restart on record, both totals are overwritten with the whole
		// start-to-end span.
		if(Restart_date == 0 && pause_date == 0){ 	//通常通りの処理
			Interval_date = end_date - start_date;
			all_Interval_date = Interval_date;  //全部間隔時間 = 実行分間隔時間
		}else if(Restart_date > 0){	//Pauseされていず、再開された場合　再スタートからの引き算
			if(execnumber == 1){
				Interval_date = Interval_date + (end_date - Restart_date);
			}else{
				// With execnumber 4, a 10000 ms span adds 2500 here and 10000 to the overall
				// total.
				Interval_date = Interval_date + ((end_date - Restart_date) / execnumber);
			}
			all_Interval_date = all_Interval_date + (end_date - Restart_date);  //全部間隔時間に再スタートからの時間を加える
			Restart_date = 0;
		}else if(pause_date > 0){	//一時停止中は　一時停止時間分を待ち時間に加える
			// Ending while paused adds only to waiting time, not to the active totals.
			wait_date = wait_date + (end_date - pause_date);
			pause_date = 0;
		}
	}
	//一時停止
	public void Pause(int execnumber){
		pause_date = System.currentTimeMillis();
		long int_date;
		// Measures from start_date unless a restart is on record. ReStart is expected between two
		// Pause calls; without it, the next span is measured from start_date again.
		if(Restart_date == 0){  //開始時間からの引き算
			int_date = (pause_date - start_date);
			
		}else{	//再スタートからの引き算
			int_date = (pause_date - Restart_date);
		}
		all_Interval_date += int_date;
		if(execnumber == 1){
			Interval_date = Interval_date + int_date;
		}else{
			Interval_date = Interval_date + (int_date /  execnumber);  // 実行数で割る
		}
		
		//再開時間の時間軸を殺す。
		Restart_date = 0;
	}

	//再スタート
	public void ReStart(){
		// Waiting time grows by the span since pause_date; clearing pause_date stops End from
		// counting it a second time.
		Restart_date = System.currentTimeMillis();
		wait_date = wait_date +( Restart_date - pause_date);
		pause_date = 0;
	}
	//経過時間を記録し、現時点から計測を再開する
	
	public void ChangeExecNumber(int execnumber){
		long int_date1 = System.currentTimeMillis();
		long int_date2;
		// Closes the current span at the divisor passed in, e.g. 6000 ms with execnumber 3 adds
		// 2000.
		if(Restart_date == 0){  //開始時間からの引き算
			int_date2 = (int_date1 - start_date);
		}else{	//再スタートからの引き算
			int_date2 = (int_date1 - Restart_date);
		}
		all_Interval_date += int_date2;//経過時間をすべて記録しておく
		
		//指定した間隔で経過時間を記録しつづける(Endみたいなもの)
		if(execnumber == 1){
			Interval_date = Interval_date + int_date2;
		}else{
			Interval_date = Interval_date + (int_date2 /  execnumber);
		}
		// Restart_date is set to now so the next span starts from this call.
		Restart_date = int_date1;
	}	
	
	
	public long getEnd_date() {
		return end_date;
	}
	public long getInterval_date() {
		return Interval_date;
	}
	public long getStart_date() {
		return start_date;
	}
	public long getWait_date() {
		return wait_date;
	}
	public long getAll_Interval_date() {
		return all_Interval_date;
	}

	public long getRestart_date() {
		return Restart_date;
	}



	
}
