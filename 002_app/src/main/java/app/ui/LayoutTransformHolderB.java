/*
 * Holds one function, built once at class load from a lambda and a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LayoutTransformHolderB {

    public static Function3 scrollTransform = MemoryApiChecker.createComposable(
            new FunctionArgs(57), -2058885848);
}
