/*
 * Two static composable lambdas, each made by ComposableLambdaFactory from a lambda object paired
 * with a fixed integer.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ExperimentProvidersB {
    public static Function3 primaryProvider = ComposableLambdaFactory.create(new ComposableSlotRenderer(65), 657355804);
    public static SuspendFunction2 secondaryProvider = ComposableLambdaFactory.create(ComposeUtils2.newLambda(85), 1376095641);
}
