/*
 * Groups five no-argument callbacks: confirm, dismiss, retry, cancel and reset.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Callbacks {
    public Function0 onConfirm;
    public Function0 onDismiss;
    public Function0 onRetry;
    public Function0 onCancel;
    public Function0 onReset;
}
