/*
 * Mutable record of start, stop, complete and cancel callbacks, plus a boxed Long delay that may
 * be null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimedCallbackHolder {
    public Function0 onCancel;

    public Function0 onComplete;

    public Function0 onStart;

    public Function0 onStop;

    public Long delayMs;

}
