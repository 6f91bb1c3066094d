/*
 * Copies a rectangle of window pixels into a bitmap and passes it, with a content description,
 * tag, success action and corner radius, to a TextStyleApplier. showGizmoCard derives an inset
 * card rectangle and a corner radius from bounds and dimens, then calls captureRegion.
 * captureRegion clips against overrideBounds and finds the hosting Window from anchorView's parent
 * or its context chain. It then asks PixelCopy to fill the bitmap asynchronously, with a listener
 * built from the bitmap and the applier. With no window, a zero size or a rejected request, the
 * applier is invoked with null instead. An empty clip skips the applier and only runs onSuccess.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public final class GizmoBlurCapture {
    public View anchorView;
    public Modifier2 dialogConfig;
    public BoundsRect bounds;
    public BoundsRect overrideBounds;
    public DensityScope dimens;

    public static final void captureRegion(BoundsRect region, GizmoBlurCapture capture, String contentDescription, String tag, Function0 onSuccess, float cornerRadiusDp) {
        // When overrideBounds is set, it becomes the clip rectangle; otherwise region is
        // intersected with itself.
        BoundsRect captureRegion = capture.overrideBounds;
        if (captureRegion == null) {
            captureRegion = region;
        }

        BoundsRect fullRegion = region.intersect(captureRegion);
        // An empty intersection means there is nothing to capture, so no TextStyleApplier is built
        // and only onSuccess runs.
        if (!fullRegion.isEmpty()) {
            TextStyleApplier textStyleApplier = new TextStyleApplier(fullRegion, contentDescription, tag, onSuccess, cornerRadiusDp);

            Window window = null;
            View anchorView = capture.anchorView;
            if (anchorView != null) {
                ViewParent parent = anchorView.getParent();
                // The parent's window is tried first; the context walk below runs only when that
                // gives none.
                if (parent instanceof ParentView) {
                    window = ((ParentView) parent).getWindow();
                }

                if (window == null) {
                    // Walk the context wrappers up to the hosting activity.
                    Context context = anchorView.getContext();
                    // The walk stops at the first Activity, or at a context that is not a
                    // ContextWrapper, which leaves window null.
                    while (true) {
                        NullChecks.checkNotNull(context);
                        if (context instanceof Activity) {
                            window = ((Activity) context).getWindow();
                            break;
                        }

                        if (!(context instanceof ContextWrapper)) {
                            break;
                        }

                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
            }

            // Sizes are rounded from the float extent, not from rounded edges: left 10.4 and right
            // 110.6 give round(100.2) = 100.
            int width = AnalyticsUtils2.roundToInt(fullRegion.right - fullRegion.left);
            int height = AnalyticsUtils2.roundToInt(fullRegion.bottom - fullRegion.top);
            if (window != null && width > 0 && height > 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                NullChecks.checkNotNull(bitmap);
                int l = AnalyticsUtils2.roundToInt(fullRegion.left);
                int t = AnalyticsUtils2.roundToInt(fullRegion.top);

                // Right and bottom are the rounded origin plus the rounded size, so the Rect
                // matches the bitmap's dimensions exactly.
                int r = AnalyticsUtils2.roundToInt(fullRegion.left) + width;
                int b = AnalyticsUtils2.roundToInt(fullRegion.top) + height;

                Rect rect = new Rect(l, t, r, b);

                try {
                    PixelCopy.request(
                            window,
                            rect,
                            bitmap,
                            new PixelCopyListener2(0, bitmap, textStyleApplier),
                            ParcelObjectReader.getHandler());
                } catch (IllegalArgumentException ignored) {
                    // A rejected request falls back to the same null-bitmap path as a missing
                    // window or a zero size.
                    textStyleApplier.invoke(null);
                }
            } else {
                textStyleApplier.invoke(null);
            }
        } else {
            onSuccess.invoke();
        }
    }


    /**
     * Missing bounds or a null str skips capturing entirely and only runs function0.
     */
    public final void showGizmoCard(String str, String str2, Function0 function0) {
        BoundsRect boundsRect = this.bounds;
        if (boundsRect == null || str == null) {
            function0.invoke();
            return;
        }
        String concat = StringUtils2.concat("gizmo_card:", str);
        float f = boundsRect.right - boundsRect.left;
        // The inset is 2.75% of the rounded width, rounded again: a width of 400 gives round(11.0)
        // = 11 px.
        float roundToInt = AnalyticsUtils2.roundToInt(AnalyticsUtils2.roundToInt(f) * 0.0275f);
        float f2 = boundsRect.right - roundToInt;
        // Card height is the inner width divided by 0.7: width 400 with inset 11 gives (400 - 22)
        // / 0.7 ≈ 540 px.
        float f3 = (f - (2.0f * roundToInt)) / 0.7f;
        // tp is bounds inset by the margin on the left, top and right, with the derived height
        // below the inset top.
        BoundsRect tp = new BoundsRect(boundsRect.left + roundToInt, boundsRect.top + roundToInt, f2, boundsRect.top + roundToInt + f3);
        DensityScope hs = this.dimens;
        NullChecks.requireNonNullValue(hs);
        // The radius is the large shape radius in px minus the same inset. It is clamped at zero
        // and converted back to dp for captureRegion.
        float dpToPx = hs.dpToPx(TdsShape.largeRadius) - AnalyticsUtils2.roundToInt(AnalyticsUtils2.roundToInt(f) * 0.0275f);
        if (dpToPx < 0.0f) {
            dpToPx = 0.0f;
        }

        captureRegion(tp, this, concat, str2, function0, hs.pxToDp(dpToPx));

    }
}
