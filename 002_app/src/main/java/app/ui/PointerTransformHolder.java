/*
 * Holds one function, created once at class load from a lambda instance and a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class PointerTransformHolder {

    public static Function3 pointerTransform = MemoryApiChecker.createComposable(
            new FunctionArgsB(26), 933463891
    );
}
