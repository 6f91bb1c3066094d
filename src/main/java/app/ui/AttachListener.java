/*
 * Callback invoked with the View that has just been attached.
 */
package app.ui;

import android.view.View;

public interface AttachListener {
    void onViewAttached(View view);
}
