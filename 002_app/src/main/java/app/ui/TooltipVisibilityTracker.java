/*
 * Answers tooltip checks for anchors keyed by QPTooltipAnchor, and drops its tracking when the
 * fragment's view is destroyed. anchorViews holds a Reference to each anchor's View, and
 * anchorTexts marks anchors that have text. dismissRunnable is a callback on handler that both
 * onStop and onDestroyView cancel and then forget. onDestroyView also empties anchorViews and
 * shownAnchors and drops pendingAnchor, but does not touch anchorTexts. Callers must pass
 * CommunityPickerTarget instances, because any other TooltipAnchor fails the cast.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QPTooltipAnchor;

import java.lang.ref.Reference;
import java.util.HashMap;

public final class TooltipVisibilityTracker implements TooltipHost, LifecycleCallbacks3 {
    public HashMap anchorViews;
    public java.util.Map anchorTexts;
    public HashMap shownAnchors;
    public Handler handler;
    public Runnable dismissRunnable;
    public CommunityPickerTarget pendingAnchor;
    public UserSession session;

    @Override
    public boolean isAlreadyShown(TooltipAnchor tooltip) {
        if (tooltip != null) {
            QPTooltipAnchor anchor = ((CommunityPickerTarget) tooltip).anchor;
            // A missing reference, a reference that gives no view, or a view that is detached or
            // not VISIBLE (0) all give false.
            Reference reference = (Reference) this.anchorViews.get(anchor);
            if (reference != null) {
                View view = ExperimentReader.dereferenceView(reference);
                if (view != null && view.isAttachedToWindow() && view.getVisibility() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isEligible(TooltipAnchor tooltip) {
        if (tooltip != null) {
            CommunityPickerTarget communityPickerTarget = (CommunityPickerTarget) tooltip;
            QPTooltipAnchor anchor = communityPickerTarget.anchor;
            // The anchor needs an anchorTexts entry with a non-null value and a message of at
            // least one character; a null tooltip is never eligible.
            if (anchorTexts.get(anchor) != null) {
                String str = communityPickerTarget.message;
                if (str != null && str.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onStop() {
        Runnable runnable = dismissRunnable;
        if (runnable != null) {
            // The callback is removed from the handler before the field is cleared, so a queued
            // dismissal does not run after stop.
            handler.removeCallbacks(runnable);
            dismissRunnable = null;
        }
    }

    @Override
    public void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDestroyView() {
        anchorViews.clear();
        shownAnchors.clear();
        pendingAnchor = null;
        Runnable runnable = dismissRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            dismissRunnable = null;
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRestoreState(Bundle bundle) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void unregisterListener() {
    }
}
