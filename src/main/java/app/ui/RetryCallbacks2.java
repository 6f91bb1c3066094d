/*
 * Plain mutable holder for a retry count and success and failure callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RetryCallbacks2 {
    public int retryCount;
    public Function0 onSuccess;
    public Function0 onFailure;
}
