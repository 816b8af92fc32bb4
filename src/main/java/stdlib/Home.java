package stdlib;

/**
 *   ユーザーのホームディレクトリを保持する
 *
 */
public class Home {

	private static String home = null;

	/**
	 * Reads user.home; the static getter returns what the last instance read.
	 */
	public Home() {
		home = System.getProperty("user.home");
	}

	public static String getHomeKey() {
		return home;
	}
}
