/*
 * Shows an outcome message as a toast, whether the operation succeeded or failed. Null or empty
 * messages produce no toast.
 */
package app.ui;

import android.content.Context;

public final class ToastResultCallback implements ResultCallback9 {
    public final Context context;

    public ToastResultCallback(Context context2) {
        this.context = context2;
    }

    public final void onError(String str) {
        // Both null and zero-length strings are skipped. Only a real message reaches ToastUtils,
        // with a duration argument of 1.
        if (str != null && str.length() != 0) {
            ToastUtils.showText(this.context, str, null, 1);
        }
    }

    public final void onSuccess(String str) {
        // The logic is the same as onError, so the caller cannot tell success from failure by the
        // toast alone.
        if (str != null && str.length() != 0) {
            ToastUtils.showText(this.context, str, null, 1);
        }
    }
}
