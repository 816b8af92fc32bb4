package stdlib;

/**
 *   指定ミリ秒スリープする
 *
 */
public class Sleep2 {

	/**
	 * スリープする
	 * @param msec
	 */
	public final synchronized void sleep(long msec){
		try{
			// wait(0) blocks until notified; an interrupt ends the pause silently.
			this.wait(msec);
		}catch(InterruptedException e ){

		}
	}
	
	/**
	 * テスト用
	 * @param args
	 */
	public static void main(String args[]){
		
	}
}
