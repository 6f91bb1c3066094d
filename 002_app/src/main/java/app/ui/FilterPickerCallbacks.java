/*
 * Declares picker callbacks for attaching to a ViewGroup, accepting, dismissing and cancelling.
 */
package app.ui;

import android.view.ViewGroup;

public interface FilterPickerCallbacks extends PickerCallbacksBase {
    void onAccept();

    void attach(ViewGroup viewGroup);

    void onDismiss();

    void cancel();
}
