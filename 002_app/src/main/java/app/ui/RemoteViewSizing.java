/*
 * Applies SizeSpec values to a view inside RemoteViews. Fixed sizes are passed in dp units (unit
 * 1). Wrap content, fill parent and fill max become float sentinels passed in pixel units (unit
 * 0). Rounded corners accept only fixed sizes; any other spec throws.
 */
package app.ui;

import android.widget.RemoteViews;

public abstract class RemoteViewSizing {
    public static final void setCornerRadius(RemoteViews remoteViews, SizeSpec sizeSpec, int viewId) {
        // Clipping to the outline is enabled before the type check, so it stays set even when the
        // check throws.
        RemoteViewsHelper.setClipToOutline(viewId, remoteViews);
        if (!(sizeSpec instanceof FixedSize)) {
            throw CommonUtils.createException(StringUtils.concat("Rounded corners should not be ", sizeSpec.getClass().getCanonicalName()));
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a FixedSize of 8 gives an 8dp corner radius.
        remoteViews.setViewOutlinePreferredRadius(viewId, ((FixedSize) sizeSpec).value, 1);
    }

    public static final void setHeight(RemoteViews remoteViews, SizeSpec sizeSpec, int viewId) {
        float f;
        if (sizeSpec instanceof WrapContent) {
            // -2 and -1 match ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT, and FillParent
            // becomes a height of 0.
            f = -2.0f;
        } else if (sizeSpec instanceof FillParent) {
            f = 0.0f;
        } else {
            if (sizeSpec instanceof FixedSize) {
                remoteViews.setViewLayoutHeight(viewId, ((FixedSize) sizeSpec).value, 1);
                return;
            }
            // Any SizeSpec subtype not handled above throws, as an exhaustive when would.
            if (!Preconditions.areEqual(sizeSpec, FillMax.INSTANCE)) {
                throw CommonUtils.noWhenBranchMatched();
            }
            f = -1.0f;
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so each sentinel is passed as a raw pixel value.
        remoteViews.setViewLayoutHeight(viewId, f, 0);
    }

    /**
     * Uses the same mapping as setHeight, applied to layout width.
     */
    public static final void setWidth(RemoteViews remoteViews, SizeSpec sizeSpec, int viewId) {
        float f;
        if (sizeSpec instanceof WrapContent) {
            f = -2.0f;
        } else if (sizeSpec instanceof FillParent) {
            f = 0.0f;
        } else {
            if (sizeSpec instanceof FixedSize) {
                remoteViews.setViewLayoutWidth(viewId, ((FixedSize) sizeSpec).value, 1);
                return;
            }
            if (!Preconditions.areEqual(sizeSpec, FillMax.INSTANCE)) {
                throw CommonUtils.noWhenBranchMatched();
            }
            f = -1.0f;
        }
        remoteViews.setViewLayoutWidth(viewId, f, 0);
    }
}
