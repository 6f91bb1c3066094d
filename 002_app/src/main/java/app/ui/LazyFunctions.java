/*
 * Holds two shared function objects, each built once at class initialization from a helper object
 * and a fixed integer key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LazyFunctions {
    public static ComposableContent lazyProvider = ComposableLambdaFactory.create(new IdentifierKey(107), 2081083556);
    public static Function3 sessionFactory = ModelFactories.createCachedIntB(84, 1096519272);
}
