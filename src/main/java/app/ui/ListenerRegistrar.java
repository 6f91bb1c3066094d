/*
 * Single-method contract that takes a Kotlin one-argument function to register.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface ListenerRegistrar {
    void register(Function1 function1);
}
