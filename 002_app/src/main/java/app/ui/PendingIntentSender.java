/*
 * Sends a PendingIntent with ActivityOptions that set a background-activity-start mode. If the
 * intent was cancelled, it logs the error instead of throwing.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentSender {
    public static final void send(PendingIntent pendingIntent) {
        try {
            ActivityOptions options = ActivityOptions.makeBasic();
            int i = 1;
            // Mode 1 is used below SDK 36 and mode 4 from SDK 36 on.
            if (Build.VERSION.SDK_INT >= 36) {
                i = 4;
            }
            options.setPendingIntentBackgroundActivityStartMode(i);
            pendingIntent.send(options.toBundle());
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.e("TextClassification", MiscUtils.appendError(e, " error: ", CommonUtils.describe(pendingIntent, "error sending pendingIntent: ")));
        }
    }
}
