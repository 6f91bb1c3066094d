/*
 * Sizes a CTA buffer view and shows or hides it, attaches a touch listener and may track it. All
 * of this runs inside a trace section that is ended on every exit path.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.systrace.Systrace;

public abstract class MediaLargerCTABufferViewBinder {
    public static final void bindBuffer(ActionHolder2 actionHolder2, CacheKey4 model, CtaBufferHolder holder, int height) {
        if (CollectionUtils4.isTraceEnabled()) {
            TraceSections.beginSection("MediaLargerCTABufferViewBinder.bindBuffer", -889267584);
        }
        // A null holder or null model ends the section and returns without touching any view.
        if (holder == null) {
            if (Systrace.A0F()) {
                TraceSections.endSection(-551798267);
            }
        } else if (model == null) {
            if (Systrace.A0F()) {
                TraceSections.endSection(1575676458);
            }
        } else {
            try {
                View bufferView = holder.bufferView;
                ViewGroup.LayoutParams layoutParams = bufferView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height;
                }
                // The view is visible (0) only when the model is enabled and height is positive.
                // For example, height 0 hides it with 8 (GONE) even when the model is enabled.
                ViewUtils4.setVisibility(bufferView, (model.enabled && height > 0) ? 0 : 8, 389342479);
                bufferView.setOnTouchListener(new ChartTouchDispatch(14, actionHolder2, model));
                // Tracking checks the view's visibility after the update above, alongside the
                // model's verified flag.
                if (model.verified && bufferView.getVisibility() == 0) {
                    ViewTrackingUtils.INSTANCE.track(bufferView, ViewType.CTA_BUFFER);
                }
            } catch (Throwable th) {
                if (Systrace.A0F()) {
                    TraceSections.endSection(-1455464380);
                }
                throw th;
            }
            if (Systrace.A0F()) {
                TraceSections.endSection(-5774928);
            }
        }
    }
}
