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
			// wait(0) would block until notified, so zero does not wait; an interrupt ends the
			// pause silently.
			if(msec>0) this.wait(msec);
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
