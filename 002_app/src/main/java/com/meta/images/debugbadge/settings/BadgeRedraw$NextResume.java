/*
 * Waits for the tracked activity to pause and for a different activity to resume, then redraws the
 * badge once on that activity's decor view and stops listening. When the tracked activity is
 * destroyed for a configuration change, the next resume of the same class takes over as the
 * tracked instance. The three flags and the weak reference are the only state, and they are
 * changed only by these callbacks.
 */
package com.meta.images.debugbadge.settings;

import X.BadgeRedrawHelper;
import X.CollectionHelper;
import X.Preconditions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class BadgeRedraw$NextResume implements Application.ActivityLifecycleCallbacks {
    public Application application;

    public Class activityClass;
    /**
     * Compared by identity with each callback's activity, so it must be set before this listener
     * is registered or the get() calls throw.
     */
    public WeakReference activityRef;
    public boolean paused;
    public boolean recreating;


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNullParameter(activity);
        // Only a destroy caused by a configuration change marks recreation; a normal finish
        // changes no flag.
        if (activity == this.activityRef.get() && activity.isChangingConfigurations()) {
            this.recreating = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Preconditions.checkNotNullParameter(activity);
        if (activity == this.activityRef.get()) {
            this.paused = true;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Preconditions.checkNotNullParameter(activity);
        // The tracked activity was recreated after a configuration change: follow the new instance.
        if (this.recreating && activity.getClass().equals(this.activityClass)) {
            // Matching goes by class because the recreated activity is a new object; paused is
            // cleared so the pause before recreation does not count as leaving the activity.
            this.activityRef = CollectionHelper.weakRef(activity);
            this.recreating = false;
            this.paused = false;
            return;
        }
        // Another activity resumed after the tracked one paused: redraw once and stop listening.
        if (this.paused && activity != this.activityRef.get()) {
            // Unregistering and clearing the shared slot come before the redraw, so a missing
            // window or decor view still ends the listening without a redraw.
            this.application.unregisterActivityLifecycleCallbacks(this);
            BadgeRedrawHelper.nextResume = null;
            Window window = activity.getWindow();
            if (window != null) {
                // peekDecorView does not create the decor view, so an activity that has none yet
                // is skipped.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    BadgeRedrawHelper.redraw(peekDecorView, BadgeRedrawHelper.badgeConfig);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
