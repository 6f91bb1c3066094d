/*
 * Two static composable lambdas, each built by ComposableLambdaFactory from a lambda object and a
 * fixed integer argument.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ExperimentProvidersA {
    public static SuspendFunction2 primaryProvider = ComposableLambdaFactory.create(ComposeUtils2.newLambda(75), 858048285);
    public static Function3 secondaryProvider = ComposableLambdaFactory.create(new LambdaProvider(7), 308392921);
}
