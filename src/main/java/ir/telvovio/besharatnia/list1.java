/*
 * An empty Activity subclass; it adds nothing to Activity's behaviour.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;

public class list1 extends Activity {

}
