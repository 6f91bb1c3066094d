/*
 * Base for document-capture fragments. It picks the capture mode from the mode flags and moves
 * loading and button-state changes onto the UI thread, while subclasses supply the bounds, result
 * and preview callbacks. setLoading and postUiState cast this to CaptureOverlayFragment2, so every
 * concrete subclass must be one. A CaptureOverlayFragment posts through its own handler; any other
 * overlay posts through its progress bar or its activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.widget.ProgressBar;

import com.facebook.smartcapture.docauth.CaptureState;

import java.lang.ref.WeakReference;

public abstract class DocumentCaptureBase extends CaptureFragmentBase {

    /**
     * Set in onAttach only when the context is a CaptureHost, and held weakly so this fragment
     * does not keep the activity reachable.
     */
    public WeakReference activityRef;
    /**
     * Read by resolveState: when neither MRZ nor credit-card mode is on, true selects
     * FlashLightCaptureMode.
     */
    public boolean loading;

    public abstract void onDocumentBounds(Rect rect, CaptureState captureState, boolean minSize);
    public abstract void onCaptureResult(CaptureResult captureResult, CaptureState captureState);
    public abstract void onPreviewChanged(PreviewSize previewSize, PreviewSize previewSize2, double ratio, boolean landscape);

    /**
     * Modes are tried in priority order: MRZ, then credit card, then loading, else ID capture. For
     * example, mrzMode and creditCardMode both true yields MrzScanMode.
     */
    public final ActiveCheck resolveState() {
        boolean z2 = this.creditCardMode;
        boolean z3 = this.mrzMode;
        boolean z4 = this.loading;
        ActiveCheck initial;
        if (z3) {
            initial = MrzScanMode.INSTANCE;
        } else if (z2) {
            initial = CreditCardScanMode.INSTANCE;
        } else if (z4) {
            initial = FlashLightCaptureMode.INSTANCE;
        } else {
            initial = IdCaptureMode.INSTANCE;
        }
        return initial;
    }

    public final void setLoading(boolean z) {
        CaptureOverlayFragment2 overlay = (CaptureOverlayFragment2) this;
        if (overlay instanceof CaptureOverlayFragment) {
            CaptureOverlayFragment fragment = (CaptureOverlayFragment) overlay;
            fragment.handler.post(new ProgressVisibilityUpdater(fragment, z));
        } else {
            // An overlay without a progress bar drops the update silently.
            ProgressBar progressBar = overlay.motionSensorBar;
            if (progressBar != null) {
                progressBar.post(new ProgressBarUpdater(progressBar, overlay, z));
                return;
            }
        }
    }
    public final void postUiState(boolean z, boolean z2) {
        CaptureOverlayFragment2 overlay = (CaptureOverlayFragment2) this;
        if (overlay instanceof CaptureOverlayFragment) {
            CaptureOverlayFragment fragment = (CaptureOverlayFragment) overlay;
            fragment.handler.post(new ButtonVisibilityUpdater(fragment, z));
        } else {
            // A detached fragment has no activity, so the update is dropped.
            Activity activity = overlay.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiStateRunnable(overlay, z, z2));
                return;
            }
        }
    }
    /**
     * Only a CaptureOverlayFragment can answer, with whatever postCaptureMessage returns for the
     * auto-capture message; every other subclass gets false.
     */
    public final boolean isAutoCaptureEnabled() {
        if (this instanceof CaptureOverlayFragment) {
            return CaptureOverlayFragment.postCaptureMessage((CaptureOverlayFragment) this, Constants2.AUTO_CAPTURE_MESSAGE);
        }
        return false;
    }
    public final boolean isManualCaptureEnabled() {
        if (this instanceof CaptureOverlayFragment) {
            return CaptureOverlayFragment.postCaptureMessage((CaptureOverlayFragment) this, Constants2.MANUAL_CAPTURE_MESSAGE);
        }
        return false;
    }
    @Override
    public final void onAttach(Context context) {
        Preconditions.requireNonNull(context);
        super.onAttach(context);
        if (context instanceof CaptureHost) {
            this.activityRef = ObjectHelpers.newWeakReference(context);
        }
    }
}
