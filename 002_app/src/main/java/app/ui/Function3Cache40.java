/*
 * Caches one composable Function3 wrapping ComposableSlotRenderer(40), created once at class
 * initialization.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Cache40 {
    public static Function3 factory;
    static {
        factory = ComposableLambdaFactory.create(new ComposableSlotRenderer(40), -1107557673);
    }

}
