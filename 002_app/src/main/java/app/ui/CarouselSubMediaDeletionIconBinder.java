/*
 * Shows or hides the deletion icon on carousel media overlays inside a trace section. When the
 * icon is shown, a ClickCallbackListener built from function0 and the view mode is bound to it.
 */
package app.ui;

import android.view.View;

import com.facebook.systrace.Systrace;

import kotlin.jvm.functions.Function0;

public abstract class CarouselSubMediaDeletionIconBinder {
    public static final void bindDeletionIcon(CarouselMediaOverlays carouselMediaOverlays, Function0 function0, boolean showIcon) {
        // viewMode is 1 or 0 depending on requireBoth. The same value goes to both setVisibility
        // and the click listener.
        int viewMode = CollectionUtils4.requireBoth(carouselMediaOverlays, function0) ? 1 : 0;
        if (CollectionUtils4.isTraceEnabled()) {
            TraceSections.beginSection("CarouselSubMediaDeletionIconViewBinder.bindView", 1120398630);
        }
        try {
            if (showIcon) {
                View icon = carouselMediaOverlays.iconStub.getView();
                ViewUtils4.setVisibility(icon, viewMode, -1922777604);
                ClickBinder.bind(new ClickCallbackListener(function0, viewMode), icon);
            } else {
                // Hiding goes through the stub with 8 (View.GONE), so the stub's view is not
                // fetched in this branch.
                carouselMediaOverlays.iconStub.setVisibility(8);
            }
        } catch (Throwable th) {
            if (Systrace.A0F()) {
                TraceSections.endSection(-29154911);
            }
            throw th;
        }
        if (Systrace.A0F()) {
            TraceSections.endSection(-112891055);
        }
    }
}
