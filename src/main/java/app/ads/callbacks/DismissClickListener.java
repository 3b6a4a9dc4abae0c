/*
 * Dialog button listener that closes the dialog whichever button is pressed; the activity given to
 * the constructor is not kept.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import com.ralralor.calldetails.Activity.StartActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(StartActivity activity) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
