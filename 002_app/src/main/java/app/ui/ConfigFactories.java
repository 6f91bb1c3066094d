/*
 * Holds a SuspendFunction2 and a Function3, each built once at class load by factories.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ConfigFactories {
    public static SuspendFunction2 primaryFactory = ComposableLambdaFactory.createLambda(ComposeUtils2.newContent(64), 1979152446);
    public static Function3 secondaryFactory = ComposableFactory.create(21, -1953098881);
}
