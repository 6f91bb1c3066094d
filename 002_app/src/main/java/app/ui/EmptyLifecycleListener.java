/*
 * Implements LifecycleCallbacks only to subscribe and unsubscribe a given BusSubscriber on
 * EventBus6 for AuthParams events; every lifecycle hook is left empty.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public final class EmptyLifecycleListener implements LifecycleCallbacks {
    public final BusSubscriber delegate;

    public EmptyLifecycleListener(BusSubscriber subscriber) {
        this.delegate = subscriber;
    }

    @Override
    public final void registerListener() {
        // Uses the same delegate and AuthParams.class as unregisterListener below, so the two
        // calls name the same subscription; the delegate is fixed at construction.
        EventBus6.INSTANCE.register(this.delegate, AuthParams.class);
    }

    @Override
    public final void unregisterListener() {
        EventBus6.INSTANCE.unregister(this.delegate, AuthParams.class);
    }

    /**
     * This hook and all those below ignore their arguments and do nothing.
     */
    @Override
    public final void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration2) {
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
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final void onSaveState(Bundle bundle) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
    }
}
