/*
 * Holds one function, built once at class load from a lambda and a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LayoutTransformHolderA {

    public static Function3 layoutTransform = MemoryApiChecker.createComposable(
            new FunctionArgs(50), -1155814840
    );
}
