/*
 * Exposes a static handler built by ComposableLambdaFactory, plus a second Function3 that
 * ModelFactories.createCachedIntB supplies.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class HandlerHolderG {
    public static SuspendFunction2 handler = ComposableLambdaFactory.create(ComposeUtils2.newLambda(5), -1336293429);
    public static Function3 fallbackHandler = ModelFactories.createCachedIntB(5, -197761044);
}
