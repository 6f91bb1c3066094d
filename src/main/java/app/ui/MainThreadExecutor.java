/*
 * Accepts a no-argument Function0 action through a post method.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface MainThreadExecutor {
    void post(Function0 action);
}
