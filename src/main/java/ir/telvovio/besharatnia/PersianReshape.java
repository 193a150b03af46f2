package ir.telvovio.besharatnia;

import android.content.Context;
import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Gives a text with its Persian letters in their joined (presentation) forms, through the
 * platform's ArabicShaping.
 */
public class PersianReshape {

	public static String reshape(String text) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			return text;
		}
	}

	public static String fa(String text, Context context) {
		return reshape(text);
	}
}
