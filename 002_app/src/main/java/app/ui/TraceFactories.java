/*
 * Holds two Function3 values built once at class load, one of them by a lambda factory.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class TraceFactories {
    public static Function3 logFactory = ComposableLambdaFactory.createLambda(new LogFactoryLambda(23), 1263151858);
    public static Function3 traceFactory = ActionStateHelper.createIndexedProvider(24, 231690641);
}
