/*
 * Contract for registering a pair of success and failure handlers, each a one-argument function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface CallbackBinder2 {
    void bindHandlers(Function1 successHandler, Function1 failureHandler);
}
