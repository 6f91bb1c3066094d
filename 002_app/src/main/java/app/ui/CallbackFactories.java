/*
 * Holds two Function3 values, each built once at class load by a shared factory.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class CallbackFactories {
    public static Function3 firstCallback = ComposableLambdaFactory.createLambda(new LambdaCallback(11), 1124124810);
    public static Function3 secondCallback = ModelFactories.createCachedIntC(12, 606658469);
}
