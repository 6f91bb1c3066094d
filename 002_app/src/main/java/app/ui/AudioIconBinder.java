/*
 * Shows or hides the audio icon of a carousel row based on a toggle state, and records the row's
 * icon view by weak reference in the action holder and its current icon state. bindAudioIcon does
 * all the work inside a trace section. The icon's look depends on the icon state's display mode,
 * and the view's end margin is forced to zero.
 */
package app.ui;

import android.view.ViewGroup;

import com.facebook.systrace.Systrace;
import com.dalnera.ui.widget.slideouticon.SlideInAndOutIconView;

import java.lang.ref.WeakReference;

/**
 * Binds the audio icon of a row and registers its view with the current icon state.
 */
public final class AudioIconBinder {
    /**
     * The class has no fields besides this one, so the shared instance can serve every caller.
     */
    public static final AudioIconBinder INSTANCE = new AudioIconBinder(0);

    public AudioIconBinder() {}

    public final void bindAudioIcon(CarouselCallbacks carouselCallbacks, ToggleState11 toggleState, ActionHolder2 actionHolder) {
        PreconditionsHelper.requireNonNull(carouselCallbacks);
        PreconditionsHelper.requireNonNullValue(toggleState);
        if (MiscUtils.isTracingEnabled()) {
            TraceMarkers.beginSection("AudioIconBinder.bindView", 1386130693);
        }
        try {
            // The icon is hidden and its view detached from the holder only when the toggle is
            // neither enabled nor dirty; otherwise it is shown and registered.
            if (!toggleState.enabled && !toggleState.dirty) {
                carouselCallbacks.getIconView().hideIcon();
                actionHolder.detachIconView(carouselCallbacks.getIconView());
            } else {
                SlideInAndOutIconView audioIconView = carouselCallbacks.getIconView();
                AudioIconState iconTrayUiStyle = actionHolder.iconState;
                Integer carouselGravity;
                if (iconTrayUiStyle != null) {
                    carouselGravity = iconTrayUiStyle.displayMode;
                } else {
                    // With no icon state the mode falls back to INITIAL, which skips the visual
                    // setup below but still registers the view.
                    carouselGravity = Constants2.INITIAL;
                }
                int audioIconDrawableId = actionHolder.iconDrawableRes;
                if (carouselGravity != Constants2.INITIAL) {
                    // 0 is View.VISIBLE; the text is cleared so that only the drawable from the
                    // holder's resource id shows.
                    audioIconView.setVisibility(0);
                    audioIconView.setText(null);
                    audioIconView.setIcon(audioIconView.getContext().getDrawable(audioIconDrawableId));
                    audioIconView.setBackgroundAlpha(1.0f);
                }
                if (carouselGravity == Constants2.COMPACT) {
                    // 8 is View.GONE, so COMPACT mode hides the label.
                    audioIconView.labelView.setVisibility(8);
                }
                SlideInAndOutIconView capturedIconView = carouselCallbacks.getIconView();
                java.util.Set iconRefs = actionHolder.iconViewRefs;
                iconRefs.add(ObjectHelpers.newWeakReference(capturedIconView));
                AudioIconState currentPrep = actionHolder.iconState;
                if (currentPrep != null) {
                    // Every reference in the holder's set is copied into the current icon state's
                    // set, not only the one just added.
                    for (WeakReference iconRef : (java.util.Set<WeakReference>) iconRefs) {
                        PreconditionsHelper.checkIndex(iconRef, 0);
                        currentPrep.iconViewRefs.add(iconRef);
                    }
                }
                ViewGroup.LayoutParams viewGroupLayoutParams = carouselCallbacks.getIconView().getLayoutParams();
                if (viewGroupLayoutParams != null && viewGroupLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewGroupLayoutParams;
                    // setLayoutParams is called only when the margin actually changes, so a view
                    // that is already correct causes no extra layout request.
                    if (marginLayoutParams.getMarginEnd() != 0) {
                        marginLayoutParams.setMarginEnd(0);
                        carouselCallbacks.getIconView().setLayoutParams(viewGroupLayoutParams);
                    }
                }
            }
        } catch (Throwable e) {
            // The trace section is ended before the throwable is rethrown, so the failure still
            // reaches the caller.
            if (Systrace.A0F()) {
                TraceMarkers.endSection(585946279);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            TraceMarkers.endSection(891872224);
        }
    }

    public AudioIconBinder(int unused) {}
}
