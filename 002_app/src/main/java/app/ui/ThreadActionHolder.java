/*
 * Holds three final references: an ActionTarget, an AnalyticsLogger5 and a MainLooperHandle. The
 * constructor takes them in a different order from the field declarations.
 */
package app.ui;

public final class ThreadActionHolder {
    public final MainLooperHandle callback;
    public final AnalyticsLogger5 listener;
    public final ActionTarget primary;

    public ThreadActionHolder(ActionTarget actionTarget, AnalyticsLogger5 analyticsLogger5, MainLooperHandle mainLooperHandle) {
        this.primary = actionTarget;
        this.callback = mainLooperHandle;
        this.listener = analyticsLogger5;
    }
}
