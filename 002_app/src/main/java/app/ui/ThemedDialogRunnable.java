/*
 * Shows a non-cancelable alert on the captured activity, themed light or dark to follow the system
 * night mode. It does nothing once the activity is finishing.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.smartcapture.view.IdCaptureActivity;

public final class ThemedDialogRunnable implements Runnable {
    public final IdCaptureActivity activity;

    public ThemedDialogRunnable(IdCaptureActivity idCaptureActivity) {
        this.activity = idCaptureActivity;
    }

    @Override
    public final void run() {
        Activity context = this.activity;
        if (!context.isFinishing()) {
            // Masking uiMode with 48 keeps Configuration's night-mode bits; the value 32 means
            // night mode, which selects the dark alert theme.
            int i = ContextUtils.getConfiguration(context).uiMode & 48;
            int i2 = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
            if (i == 32) {
                i2 = android.R.style.Theme_DeviceDefault_Dialog_Alert;
            }
            new AlertDialog.Builder(context, i2).setTitle(2131968753).setCancelable(false).setPositiveButton(2131968754, new DialogActionListener(context, 8)).show();
        }
    }
}
