/*
 * Resumes a continuation with the outcome held by a DispatchedTask, as a failure when exceptionOf
 * finds a cause and otherwise as a success with resultOf. With useMode, it resumes the delegate
 * inside the thread context taken from continuation.value and then restores the previous context.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineContextKt

internal fun <T> resume(
    continuation: Continuation<T>, holder: DispatchedTask<T>, useMode: Boolean) {

    val state = holder.state()
    val cause = holder.exceptionOf(state)
    val result: Result<T> = when {
        cause != null -> Result.failure(cause)
        else -> Result.success(holder.resultOf(state))
    }

    if (useMode) {
        // Throws ClassCastException if useMode is true but the continuation is not a
        // DispatchedContinuation.
        continuation as DispatchedContinuation<T>
        val delegate = continuation.delegate
        val contextValue = continuation.value
        val context = delegate.context
        val prevContext = ThreadContext.updateThreadContext(contextValue, context)
        // Only an actual thread context change needs undispatched completion tracking
        val undispatchedFlag =
            if (prevContext !== ThreadContext.NO_THREAD_ELEMENTS) {
                CoroutineContextKt.A02(prevContext, delegate, context)
            } else {
                null
            }
        try {
            delegate.resumeWith(result)
        } finally {
            // The previous context is restored unless a non-null undispatchedFlag reports false
            // from clearThreadContext.
            if (undispatchedFlag == null || undispatchedFlag.clearThreadContext()) {
                ThreadContext.restoreThreadContext(prevContext, context)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}
