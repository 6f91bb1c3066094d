/*
 * Holds the ShimmerFrameLayout for one row; the constructor only passes the view to
 * ViewHolderBase.
 */
package app.ui;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder2 extends ViewHolderBase {
    public ShimmerFrameLayout shimmerLayout;

    public ShimmerViewHolder2(View view) {
        super(view);
    }
}
