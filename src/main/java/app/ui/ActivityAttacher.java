/*
 * onAttach receives an Android Activity, and addListener takes an AttachListener.
 */
package app.ui;

import android.app.Activity;

public interface ActivityAttacher {
    void onAttach(Activity activity);

    void addListener(AttachListener listener);
}
