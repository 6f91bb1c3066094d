/*
 * Plain mutable holder for retry start, completion and failure callbacks, plus a count.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryCallbacks {
    public Function1 onFailure;
    public Function0 onRetryCompleted;
    public Function0 onRetryStarted;
    public int retryCount;
}
