/*
 * Timeout callback for a cross-frame field scan. It logs at info level that the scan did not
 * settle, then passes its captured config, callback, flag holder and value holder to the static
 * RetryConfig4.scan together with the shared SCANNER.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CrossFrameScanRunnable implements Runnable {
    public final FlagHolder20 flagHolder;
    public final ValueHolder30 valueHolder;
    public final Function1 callback;
    public final RetryConfig4 config;

    public CrossFrameScanRunnable(RetryConfig4 retryConfig4, Function1 function1, FlagHolder20 flagHolder20, ValueHolder30 valueHolder30) {
        this.flagHolder = flagHolder20;
        this.valueHolder = valueHolder30;
        this.callback = function1;
        this.config = retryConfig4;
    }

    @Override
    public final void run() {
        DebugLog.logInfo("CrossFrameFieldScanner", "Cross-frame field scan did not settle in time; delivering nothing");
        FlagHolder20 flagHolder20 = this.flagHolder;
        ValueHolder30 valueHolder30 = this.valueHolder;
        Function1 function1 = this.callback;
        RetryConfig4 retryConfig4 = this.config;
        // After SCANNER, the arguments follow the constructor order, not the field order.
        RetryConfig4.scan(RetryConfig4.SCANNER, retryConfig4, function1, flagHolder20, valueHolder30);
    }
}
