/*
 * Delivers a background result to a ToastFragment. It adds the DebugSection from the holder, if
 * any, and shows a toast with the given text.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class ContextToastTask implements Runnable {
    public final ToastFragment owner;
    public final ValueHolder30 result;
    public final Context context;
    public final String text;

    public ContextToastTask(Context context, ToastFragment fragment, String str, ValueHolder30 valueHolder30) {
        this.owner = fragment;
        this.result = valueHolder30;
        this.context = context;
        this.text = str;
    }

    @Override
    public final void run() {
        ToastFragment toastFragment = this.owner;
        // A fragment that is no longer added gets neither the section nor the toast.
        if (((Fragment) toastFragment).isAdded()) {
            // A null value in the holder means there is no section to add, but the toast is still
            // shown.
            DebugSection debugSection = (DebugSection) this.result.value;
            if (debugSection != null) {
                toastFragment.addSection(debugSection);
            }
            UiHelpers3.showToast(this.context, this.text, 0);
        }
    }
}
