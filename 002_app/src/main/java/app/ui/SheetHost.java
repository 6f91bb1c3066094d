/*
 * Shows and hides a bottom sheet and applies a style through the held context. Each step runs
 * inside a trace section, and the sheet's own show or hide runs before the base class step.
 */
package app.ui;

import android.content.Context;

public final class SheetHost
extends BaseTask {
    public ExpandedLayoutHelper bottomSheet;
    public Context context;

    @Override
    public final void hideSheet() {
        // The token from begin is passed to end to close this section.
        int n = TraceUtils.begin(-314105232);
        this.bottomSheet.hide();
        super.hideSheet();
        TraceUtils.end(-1275840680, n);
    }

    @Override
    public final void showSheet() {
        int n = TraceUtils.begin(-62375715);
        DialogPresenter.show(this.bottomSheet);
        super.showSheet();
        TraceUtils.end(1305427561, n);
    }

    @Override
    public final void applyStyle(FailureResult3 failureResult3) {
        int n = ContextUtils.beginTrace(failureResult3, 1511474765);
        StyleApplier.apply(this.context, failureResult3);
        TraceUtils.end(-914136833, n);
    }
}
