package ir.telvovio.besharatnia;

import android.content.Context;
import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Gives a text with its Persian letters in their joined (presentation) forms, through the
 * platform's ArabicShaping. That leaves پ چ ژ ک گ ی plain, so they get their forms here.
 */
public class PersianReshape {

	/**
	 * A letter's index in this string picks its entry in FORMS, so keep both in the same order.
	 */
	private static final String PERSIAN = "\u067e\u0686\u0698\u06a9\u06af\u06cc";
	// isolated form of each; final, initial and medial follow it
	private static final char[] FORMS = { '\ufb56', '\ufb7a', '\ufb8a', '\ufb8e', '\ufb92', '\ufbfc' };

	public static String reshape(String text) {
		StringBuilder shaped;
		try {
			// If shaping throws, the text comes back unshaped.
			shaped = new StringBuilder(new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text));
		} catch (ArabicShapingException e) {
			return text;
		}
		// the shaped text keeps these letters in their order; only lam-alef shortens it
		int at = 0;
		for (int i = 0; i < text.length(); i++) {
			int letter = PERSIAN.indexOf(text.charAt(i));
			if (letter < 0) {
				continue;
			}
			int form = joins(text, i, -1) ? 1 : 0;
			// ژ (index 2) never joins forward, so it only ever takes the isolated or final form.
			if (letter != 2 && joins(text, i, 1)) {
				form += 2;
			}
			// The search resumes from the last match, so repeated letters map one to one.
			at = shaped.indexOf(String.valueOf(text.charAt(i)), at);
			shaped.setCharAt(at, (char) (FORMS[letter] + form));
		}
		return shaped.toString();
	}

	/** Whether the nearest letter before (step -1) or after (step 1) position i joins to it. */
	private static boolean joins(String text, int i, int step) {
		int type;
		do {
			i += step;
			if (i < 0 || i >= text.length()) {
				return false;
			}
			type = UCharacter.getIntPropertyValue(text.charAt(i), UProperty.JOINING_TYPE);
		} while (type == UCharacter.JoiningType.TRANSPARENT);
		// Transparent marks are skipped. Backward, only a dual-joining letter links to i; forward,
		// right-joining letters such as alef link too.
		return type == UCharacter.JoiningType.DUAL_JOINING
				|| (step > 0 && type == UCharacter.JoiningType.RIGHT_JOINING);
	}

	/**
	 * context is unused; the result is the same as reshape.
	 */
	public static String fa(String text, Context context) {
		return reshape(text);
	}
}
