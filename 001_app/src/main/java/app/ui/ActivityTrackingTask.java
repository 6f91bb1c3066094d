/*
 * Marks the current activity's window for a badge redraw and keeps one shared
 * BadgeRedraw$NextResume lifecycle tracker in BadgeRedrawState.pendingResume aimed at the newest
 * activity. The first run with no tracker builds one, registers it for the application's activity
 * lifecycle callbacks and stores it. Later runs only point the existing tracker at a different
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.Window;

import com.meta.images.debugbadge.settings.BadgeRedraw$NextResume;

import java.lang.ref.WeakReference;

import redex.$StoreFenceHelper;

public final class ActivityTrackingTask implements Runnable {
    public final Activity activity;
    public final Application application;

    public ActivityTrackingTask(Activity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        boolean z = true;
        View view = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // peekDecorView does not force the decor view to be created, so an activity whose
                // window is not set up yet gets no redraw flag.
                view = window.peekDecorView();
            }
            if (view != null) {
                BadgeRedrawState.setRedrawFlag(view, BadgeRedrawState.redrawFlag);
            }
        }
        BadgeRedraw$NextResume badgeRedraw$NextResume = BadgeRedrawState.pendingResume;
        if (badgeRedraw$NextResume != null) {
            // Pointing the tracker at a new activity also clears awaitingActivity and redrawn, so
            // the new activity is handled as not yet redrawn.
            if (activity != null && activity != badgeRedraw$NextResume.activityRef.get()) {
                badgeRedraw$NextResume.activityRef = new WeakReference(activity);
                badgeRedraw$NextResume.activityClass = activity.getClass();
                badgeRedraw$NextResume.awaitingActivity = false;
                badgeRedraw$NextResume.redrawn = false;
                return;
            }
            // A null activity, or the one already tracked, leaves the existing tracker unchanged.
            return;
        }
        Application application = this.application;
        BadgeRedraw$NextResume badgeRedraw$NextResume2 = new BadgeRedraw$NextResume();
        badgeRedraw$NextResume2.application = application;
        badgeRedraw$NextResume2.activityRef = new WeakReference(activity);
        // With no activity the tracker holds an empty weak reference and a null class, and
        // awaitingActivity stays true.
        badgeRedraw$NextResume2.activityClass = activity != null ? activity.getClass() : null;
        if (activity != null) {
            z = false;
        }
        badgeRedraw$NextResume2.awaitingActivity = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // While pendingResume stays set, later runs return early above, so this registration
        // happens once per stored tracker.
        application.registerActivityLifecycleCallbacks(badgeRedraw$NextResume2);
        BadgeRedrawState.pendingResume = badgeRedraw$NextResume2;
    }
}
