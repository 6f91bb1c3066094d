/*
 * Abstract view that ties its nearest ShimmerFrameLayout ancestor to LoadingTracker, but only
 * while ImageSinkHolder.current is non-null. On attach it tags that ancestor with sourceIdentifier
 * and attaches it; on detach it detaches it. Each callback is wrapped in a TraceTokens begin and
 * end pair.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnera.barcelona.R;

public abstract class ShimmerSourceView extends View {
    /**
     * Read only in onAttachedToWindow, so a change made after attaching takes effect on the next
     * attach.
     */
    public String sourceIdentifier;

    public final String getSourceIdentifier() {
        return sourceIdentifier;
    }

    public final void setSourceIdentifier(String sourceIdentifier) {
        this.sourceIdentifier = sourceIdentifier;
    }

    public ShimmerSourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        int t = TraceTokens.begin(156275885);
        super.onAttachedToWindow();
        // When no holder is set, attaching does nothing beyond the superclass work and the trace
        // pair.
        if (ImageSinkHolder.current != null) {
            ShimmerFrameLayout shimmerAncestor = findShimmerAncestor(this);
            if (shimmerAncestor != null) {
                // A null identifier leaves the existing tag untouched. The tag is set before
                // LoadingTracker.attach runs, so it is already on the layout when attach is
                // called.
                if (sourceIdentifier != null) {
                    shimmerAncestor.setTag(com.dalnera.barcelona.R.id.ux_logging_loading_view_identifier, sourceIdentifier);
                }
                LoadingTracker.INSTANCE.attach(shimmerAncestor, null);
            }
        }
        TraceTokens.end(-319410261, t);
    }

    @Override
    public final void onDetachedFromWindow() {
        int t = TraceTokens.begin(283001980);
        super.onDetachedFromWindow();
        if (ImageSinkHolder.current != null) {
            ShimmerFrameLayout shimmerAncestor = findShimmerAncestor(this);
            if (shimmerAncestor != null) {
                LoadingTracker.detach(shimmerAncestor);
            }
        }
        TraceTokens.end(-123686011, t);
    }

    // Walks up the parent chain to the nearest ShimmerFrameLayout.
    private final ShimmerFrameLayout findShimmerAncestor(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            if (parent instanceof ShimmerFrameLayout) {
                return (ShimmerFrameLayout) parent;
            }
            // The walk returns null when it reaches a null parent, or a parent that is not a View,
            // before finding a ShimmerFrameLayout.
            if (parent instanceof View) {
                return findShimmerAncestor((View) parent);
            }
        }
        return null;
    }
}
