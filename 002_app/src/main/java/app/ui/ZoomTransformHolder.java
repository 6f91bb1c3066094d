/*
 * Holds one function, created once at class load from a lambda instance and a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ZoomTransformHolder {

    public static Function3 zoomTransform = MemoryApiChecker.createComposable(
            new FunctionArgsB(29), -2118727013
    );
}
