/*
 * Holds the given activity in a final field, and launch hands each intent to that activity's
 * startActivity unchanged, adding no flags.
 */
package app.calls.core.helpers;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens from the activity it was made for.
 */
public class ActivityLauncher {
    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        this.activity.startActivity(intent);
    }
}
