/*
 * Holds one function, created once at class load from a lambda instance and a fixed integer key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class GestureTransformHolder {
    public static Function3 gestureTransform;

    static {
        gestureTransform = MemoryApiChecker.createComposable(
                new FunctionArgsB(30), 70992029);
    }
}
