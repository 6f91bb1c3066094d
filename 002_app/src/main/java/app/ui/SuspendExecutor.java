/*
 * Runs a SuspendBlock with an argument, suspending through the given continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface SuspendExecutor {
    Object execute(SuspendBlock suspendBlock, Object obj, Continuation continuation);
}
