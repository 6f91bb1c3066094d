/*
 * Lifecycle callbacks, some carrying a TrackerSession or Activity, from attach and start through
 * destroy.
 */
package app.ui;

import android.app.Activity;

public interface LifecycleListener {
    void onStart(TrackerSession trackerSession);

    void pause();

    void onAttach(Activity activity);

    void resume();

    void detachSession(TrackerSession session);

    void stop();

    void onDestroy();
}
