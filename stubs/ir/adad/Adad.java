package ir.adad;

/**
 * Stand-in for the Adad ad network's SDK: only setTestMode, which Yek1 calls. It shows no ads.
 */
public class Adad {

	public static void setTestMode(boolean mode) {
	}
}
