/*
 * Builds one three-argument composable callback at class load from ComposableSlotRenderer(16).
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class PlayDefaults {
    public static Function3 callback = ComposableLambdaFactory.createLambda(
            new ComposableSlotRenderer(16),
            1843103271);
}
