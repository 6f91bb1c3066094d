/*
 * Holds a no-argument action together with a retry count.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DeferredAction7 {
    public Function0 action;
    public int retryCount;
}
