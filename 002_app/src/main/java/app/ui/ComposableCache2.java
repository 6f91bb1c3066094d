/*
 * Holds one static Function3, created at class initialization by rememberComposableLambda from a
 * ComposableBody.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ComposableCache2 {

    public static Function3 cache = ComposableCache.rememberComposableLambda(new ComposableBody(9), 1880954700);
}
