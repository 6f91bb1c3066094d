/*
 * Pairs a nullable priority with success and error callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TaskCallbacks {
    public Integer priority;
    public Function1 onSuccess;
    public Function1 onError;
}
