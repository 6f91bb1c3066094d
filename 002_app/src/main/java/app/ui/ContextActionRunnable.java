/*
 * Shows the stored string as a toast on the stored context when run, deferring the call to whoever
 * executes it.
 */
package app.ui;

import android.content.Context;

public final class ContextActionRunnable implements Runnable {
    public final Context ctx;
    public final String str;

    public ContextActionRunnable(Context ctx, String str) {
        this.ctx = ctx;
        this.str = str;
    }

    @Override
    public void run() {
        ToastUtils.show(ctx, str);
    }
}
