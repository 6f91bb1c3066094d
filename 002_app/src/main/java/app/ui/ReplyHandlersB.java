/*
 * Exposes a static handler built by ComposableLambdaFactory, plus a second Function3 that
 * ModelFactories.createCachedIntB supplies.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ReplyHandlersB {
    public static Function3 handler = ComposableLambdaFactory.create(new ComposableSlotRenderer(1), 2044000750);
    public static Function3 fallbackHandler = ModelFactories.createCachedIntB(2, 310601125);
}
