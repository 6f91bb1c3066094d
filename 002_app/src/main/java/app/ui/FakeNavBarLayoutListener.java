/*
 * Listener that retries a scrim on the fake_nav_bar_background view, with the given offsets, on
 * each global layout pass. It stops once BottomSheets.applyScrim returns an entry. That entry goes
 * into resultRef, and the listener then detaches from the ViewTreeObserver stored in observerRef.
 */
package app.ui;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.dalnera.barcelona.R;

import java.util.WeakHashMap;

public final class FakeNavBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final int offsetX;
    public final int offsetY;
    public final ValueHolder30 resultRef;
    public final ValueHolder30 observerRef;

    public FakeNavBarLayoutListener(Activity activity, ValueHolder30 resultRef, ValueHolder30 observerRef, int offsetX, int offsetY) {
        this.activity = activity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.resultRef = resultRef;
        this.observerRef = observerRef;
    }

    @Override
    public final void onGlobalLayout() {
        Activity activity = this.activity;
        WeakHashMap map = BottomSheets.viewBackgrounds;
        // A null entry leaves the listener registered, so the next layout pass tries again.
        DrawableCacheEntry entry = BottomSheets.applyScrim(activity.findViewById(R.id.fake_nav_bar_background), this.offsetX, this.offsetY);
        if (entry != null) {
            this.resultRef.value = entry;
            // Once the result is available, stop listening for further layout passes.
            ValueHolder30 observerHolder = this.observerRef;
            ViewTreeObserver observer = (ViewTreeObserver) observerHolder.value;
            // Removing a listener from a ViewTreeObserver that is no longer alive throws, hence
            // the isAlive check.
            if (observer != null && observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
            }
            // The holder is cleared even when the observer was already dead.
            observerHolder.value = null;
        }
    }
}
