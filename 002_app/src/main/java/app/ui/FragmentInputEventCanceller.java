/*
 * On an ON_STOP lifecycle event, cancels any pending input events on the fragment's view; all
 * other events are ignored.
 */
package app.ui;

import android.view.View;

public final class FragmentInputEventCanceller implements EventListener5 {
    public final TracedFragment fragment;

    public FragmentInputEventCanceller(TracedFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, LifecycleOwner lifecycleOwner) {
        Preconditions.requireNonNullValue(lifecycleEvent);
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            View mView = this.fragment.mView;
            // mView may be null, and then the stop event does nothing.
            if (mView != null) {
                mView.cancelPendingInputEvents();
            }
        }
    }
}
