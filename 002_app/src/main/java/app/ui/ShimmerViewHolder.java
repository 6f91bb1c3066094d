/*
 * Holds the shimmer layout, title and image views for one item. When the detached-from-window
 * callback runs it calls A02 on the shimmer layout, and the attached callback does nothing.
 */
package app.ui;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ShimmerViewHolder extends BaseViewHolder implements View.OnAttachStateChangeListener {
    public ShimmerFrameLayout shimmerLayout;
    public IgTextView titleView;
    public IgImageView imageView;

    public ShimmerViewHolder(View view) {
        super(view);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Required by interface, no-op
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // shimmerLayout must be assigned before the view detaches, because the constructor does
        // not set it.
        shimmerLayout.A02();
    }
}
