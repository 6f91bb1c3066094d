/*
 * On each layout change of a FrameLayout, binds the frame to its first AnchoredChildView child
 * through FrameChildBinder and stays registered. A frame with no such child has this listener
 * removed. Views of any other type are ignored and keep the listener.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameChildLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Shared instance with no state, built through the int constructor, whose argument is ignored.
     */
    public static final FrameChildLayoutListener INSTANCE = new FrameChildLayoutListener(0);

    public FrameChildLayoutListener() {
    }

    public FrameChildLayoutListener(int i) {
    }

    // Binds the first anchored child of the frame; without one, the listener removes itself.
    @Override
    public final void onLayoutChange(final View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        KotlinChecks.checkNotNull(view);
        if (view instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) view;
            final int childCount = frameLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                final View childAt = frameLayout.getChildAt(index);
                if (childAt instanceof AnchoredChildView) {
                    final AnchoredChildView child = (AnchoredChildView) childAt;
                    if (child != null) {
                        FrameChildBinder.bind(frameLayout, child);
                        return;
                    }
                }
            }
            frameLayout.removeOnLayoutChangeListener(this);
        }
    }
}
