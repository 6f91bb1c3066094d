/*
 * Static initializer builds a card renderer from an icon lambda and a cached card factory, each
 * with its own fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LazyFunctionsF {
    public static Function3 cardRenderer;
    public static Function3 cardFactory;

    static {
        cardRenderer = ComposableLambdaFactory.create(new IconLambda(24), 1927315182);
        cardFactory = ModelCache.createCached(64, 1399160172);
    }
}
