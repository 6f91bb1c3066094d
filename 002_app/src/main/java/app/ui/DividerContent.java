/*
 * Holds two Function3 values, each created once at class load through a shared factory.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class DividerContent {
    public static Function3 primaryFunction = ComposableLambdaFactory.createLambda(new ComposableSlotRenderer(46), 952683632);
    public static Function3 secondaryFunction = ModelFactories.createCachedIntC(9, 1519991837);
}
