/*
 * Groups cancel, error and success callbacks with a dismissed flag and a cached string. The string
 * and its ready flag are volatile, so a write on one thread is visible to reads on other threads.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class AsyncRequestState {

    public Function1 onCancel;
    public Function1 onError;
    public Function1 onSuccess;
    public boolean dismissed;
    public volatile String cachedValue;
    public volatile boolean cacheReady;
}
