/*
 * Builds one three-argument composable callback at class load from ComposableSlotRenderer(17).
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ScaleDefaults {
    public static Function3 callback = ComposableLambdaFactory.createLambda(
            new ComposableSlotRenderer(17),
            1008999478);
}
