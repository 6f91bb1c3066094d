/*
 * Keeps one shared Function3, built once at class load from a ComposableSlotRenderer.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolder2 {
    public static Function3 function = ComposableLambdaFactory.create(new ComposableSlotRenderer(87), 1162235346);
}
