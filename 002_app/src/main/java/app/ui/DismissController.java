/*
 * Holds snackbar display settings and sends a dismissed result to the attached sheet when asked.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class DismissController {
    public String title;
    public SnackbarPriority controller;
    public boolean isShown;
    public Integer height;
    public Integer inset;
    public ActionHost2 sheet;
    public SnackbarDuration state;
    public Integer width;

    @NeverInline
    public final void dismissSheet() {
        ActionHost2 actionHost2 = this.sheet;
        // The result is sent only while the sheet is attached; sheet must be assigned first or
        // this read fails with a NullPointerException.
        if (actionHost2.isAttached()) {
            actionHost2.sendResult(SnackbarResult.Dismissed, new ResultCallback(42));
        }
    }

    public DismissController() {
    }
}
