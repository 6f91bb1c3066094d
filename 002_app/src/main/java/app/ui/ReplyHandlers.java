/*
 * Exposes a static handler built by ComposableLambdaFactory, plus a second Function3 that
 * ModelFactories.createCachedIntB supplies.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ReplyHandlers {
    public static Function3 handler = ComposableLambdaFactory.create(new HatchViewerLambda(6), -1563033736);
    public static Function3 fallbackHandler = ModelFactories.createCachedIntB(0, 1235522808);
}
