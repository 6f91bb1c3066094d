/*
 * Shows the stored message as a toast through ToastUtils when run, using the Context captured at
 * construction.
 */
package app.ui;

import android.content.Context;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String str) {
        this.context = context;
        this.message = str;
    }

    @Override
    public final void run() {
        ToastUtils.show(this.context, this.message);
    }
}
