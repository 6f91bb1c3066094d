/*
 * Contract that runs a Function1 with a coroutine scope, two values and a continuation.
 */
package app.ui;

import X._2cf;

import kotlin.jvm.functions.Function1;

public interface CallbackInvoker {
    Object invokeWithCallback(CoroutineScope4 coroutineScope4, Object obj, Object obj2, _2cf continuation, Function1 function1);
}
