/*
 * Inflates the cancel action sheet layout into this view and attaches it, then initializes the
 * view with its own context, so initialize runs after the inflated children exist.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import com.dalnera.barcelona.R;

public final class SelfieCaptureCancelSheetView extends ContextViewBase {
    public SelfieCaptureCancelSheetView(Context context) {
        super(context);
        Context context2 = getContext();
        LayoutInflater.from(context2).inflate(R.layout.selfie_capture_cancel_action_sheet_view, this, true);
        NullChecks.assertNotNull(context2);
        initialize(context2);
    }
}
