/*
 * Holds one shared composable lambda, cached once when the class loads.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class DefaultContentLambda {
    public static Function3 contentLambda = ComposableLambdaFactory.createCached(new ComposeLambdaBlock(7), 863837060, false);
}
