/*
 * Holds one shared Function3 built by ComposableLambdaFactory from a slot renderer.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Holder4 {
    public static Function3 transform = ComposableLambdaFactory.create(new ComposableSlotRenderer(81), -2117187421);
}
