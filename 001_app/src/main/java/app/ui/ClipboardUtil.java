/*
 * Copies a string to the system clipboard under the label "Image debug badge". It returns true on
 * success; otherwise it shows a short "Couldn't copy" toast and returns false.
 */
package app.ui;

import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardUtil {
    public static final boolean copyToClipboard(Context context, String str) {
        try {
            // The instanceof check is also false for a null service, which then reaches the
            // failure toast.
            Object systemService = context.getSystemService("clipboard");
            if (systemService instanceof ClipboardManager) {
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                ViewHelpers2.copyToClipboard(clipboardManager, "Image debug badge", str);
                return true;
            }
        } catch (SecurityException e) {
            // Falls through to the failure toast
        }
        UiHelpers3.showToast(context, "Couldn't copy", 0);
        return false;
    }
}
