/*
 * Contract to run a Function0 with a long timeout, and to release an object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface TimeoutRunner {
    Object runWithTimeout(long timeout, Function0 block);

    void release(Object handle);
}
