/*
 * Shows a short toast whose whole view is the helptoast layout, with the given text placed in its
 * toasttx field.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.dulabi.R;

public class TOASTMSG {
	
	public void SHOW(Context context,String TxToSHOW)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent means the root's layout parameters are not applied; the view is handed to
        // the Toast as is.
        View toastRoot = inflater.inflate(R.layout.helptoast, null);

         
         Toast toast = new Toast(context);
         TextView textToast = (TextView) toastRoot.findViewById(R.id.toasttx);
        textToast .setText(TxToSHOW);

         
         toast.setView(toastRoot);
         toast.setDuration(Toast.LENGTH_SHORT);

         
         toast.show();
		
		
	}
	
}
