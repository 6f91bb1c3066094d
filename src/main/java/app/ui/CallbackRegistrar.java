/*
 * Registers two Kotlin one-argument functions under one given name.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface CallbackRegistrar {
    void register(String name, Function1 function1, Function1 function12);
}
