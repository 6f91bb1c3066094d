/*
 * Wraps another ExperimentGate9, forwarding visibility, background and icon to it while always
 * reporting SizingDefaults.INSTANCE and returning null for text color and label.
 */
package app.ui;

import android.content.Context;

public final class DelegatingStyle implements ExperimentGate9 {

    public final ExperimentGate9 delegate;

    public DelegatingStyle(ExperimentGate9 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean shouldShow(Context context) {
        Preconditions.requireNonNull(context);
        return delegate.shouldShow(context);
    }

    @Override
    public final Background getBackground() {
        return delegate.getBackground();
    }

    @Override
    public final Sizing getSizing() {
        return SizingDefaults.INSTANCE;
    }

    /**
     * Null here means no text color override; the label below is null in the same way.
     */
    @Override
    public final Integer getTextColor(Context context) {
        return null;
    }

    @Override
    public final CharSequence getLabel(Context context) {
        return null;
    }

    @Override
    public final RecyclerScrollListener getIcon() {
        return delegate.getIcon();
    }
}
