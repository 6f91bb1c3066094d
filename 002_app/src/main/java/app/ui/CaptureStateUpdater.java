/*
 * Runnable that turns a capture state reported to the overlay into one of three outcomes: show
 * that state, return to the idle text, or do nothing. A new state is shown only while no side is
 * chosen or the scan is still waiting for the ID, and only if it is active and differs from the
 * one displayed. Showing stores the state, recolors the contour or darkens the view on the
 * concrete overlay, and shows a message; going idle clears the stored state and restores the
 * default text.
 */
package app.ui;

import com.facebook.smartcapture.components.ContourView;
import com.facebook.smartcapture.docauth.CaptureState;

public final class CaptureStateUpdater implements Runnable {
    public final CaptureOverlayFragment2 presenter;
    public final CaptureState captureState;

    public CaptureStateUpdater(CaptureState captureState, CaptureOverlayFragment2 fragment) {
        this.presenter = fragment;
        this.captureState = captureState;
    }

    @Override
    public void run() {
        CaptureOverlayFragment2 fragment = this.presenter;
        ViewCallbackListener viewCallbackListener;
        if (fragment.captureSides == null || fragment.captureSides == ScanStatus.WAITING_FOR_ID) {
            CaptureState captureState = this.captureState;
            CaptureState captureState2 = fragment.captureState;
            // Examples: incoming not active with nothing displayed gives IdlePresentation (no
            // change); incoming not active with a state displayed gives IdleDisplay (reset);
            // incoming active and equal to the displayed state gives IdlePresentation; incoming
            // active and different gives ShowCaptureState.
            viewCallbackListener = (!StateSets.ACTIVE_STATES.contains(captureState) || captureState == captureState2) ? (StateSets.ACTIVE_STATES.contains(captureState) || captureState2 == null) ? IdlePresentation.INSTANCE : IdleDisplay.INSTANCE : new ShowCaptureState(captureState);
        } else {
            viewCallbackListener = IdlePresentation.INSTANCE;
        }
        int i;
        if (viewCallbackListener instanceof ShowCaptureState) {
            CaptureState captureState3 = ((ShowCaptureState) viewCallbackListener).state;
            fragment.captureState = captureState3;
            if (fragment instanceof CaptureOverlayFragment) {
                CaptureOverlayFragment captureOverlayFragment = (CaptureOverlayFragment) fragment;
                // Unreadable text removes the viewfinder overlay and paints the contour with the
                // default-variant contour color instead of darkening the view.
                if (captureState3 == CaptureState.TEXT_NOT_READABLE) {
                    CaptureOverlayFragment.removeViewfinderOverlay(captureOverlayFragment);
                    ViewVariant viewVariant = ViewVariant.DEFAULT;
                    int resolveColor = TokenResolver.resolveColor(ColorToken.CONTOUR_COLOR, new VariantConfig(viewVariant, true));
                    ContourView contourView = ((CaptureOverlayFragment2) captureOverlayFragment).contourView;
                    if (contourView != null) {
                        contourView.overlay.setColor(resolveColor, true);
                    }
                } else {
                    captureOverlayFragment.setDarkened(true);
                }
            }
            // The unreadable-text state gets its own message resource; every other shown state
            // shares one.
            i = captureState3 == CaptureState.TEXT_NOT_READABLE
                    ? 2131951903
                    : 2131951902;
        } else {
            if (viewCallbackListener.equals(IdleDisplay.INSTANCE)) {
                fragment.captureState = null;
                if (fragment instanceof CaptureOverlayFragment) {
                    ((CaptureOverlayFragment) fragment).setDarkened(false);
                }
                i = fragment.defaultTextRes;
            } else {
                if (viewCallbackListener.equals(IdlePresentation.INSTANCE)) {
                    // IdlePresentation leaves the display untouched, so no message is shown.
                    return;
                }
                throw CollectionUtils4.createUnexpectedStateException();
            }
        }
        CaptureOverlayFragment2.showStringResource(fragment, i);
    }
}
