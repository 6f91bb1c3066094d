/*
 * A lifecycle callback object that holds a list, a session, an adapter and a context. Only the
 * view-attach hook does any work: it posts a task built around this object to the dispatcher.
 * Every other hook is empty.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ComponentFragmentBase implements LifecycleCallbacks3 {
    public List items;
    public UserSession session;
    public ItemAdapter adapter;
    public Context context;

    @Override
    public final void onViewAttached(View view) {
        // The attach work is queued on the dispatcher rather than run inside the callback. The
        // task receives this whole object, not copies of its fields, together with the value 4.
        Dispatcher9.post(new ViewAttachTask(this, 4));
    }

    @Override
    public final void onActivityResult2(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onSaveState(Bundle outState) {
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public final void registerListener() {
    }

    @Override
    public final void unregisterListener() {
    }
}
