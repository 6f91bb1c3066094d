/*
 * Hooks an implementer must provide: activity results, configuration changes, create through
 * destroy, pause, resume and stop, state save and restore, view creation and attachment, plus
 * registering and unregistering its listener.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface LifecycleCallbacks {
    void onActivityResult2(int i, int i2, Intent intent);

    void onConfigurationChanged(Configuration configuration);

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();

    void onRestoreState(Bundle bundle);

    void onSaveState(Bundle bundle);

    void onStop();

    void onViewAttached(View view);

    void onViewCreated(View view, Bundle bundle);

    void registerListener();

    void unregisterListener();
}
