/*
 * Holds a SuspendFunction2 and a Function3, each built once at class load by a lambda factory.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class RequestFactories {
    public static SuspendFunction2 requestFactory = ComposableLambdaFactory.createLambda(new DispatchLambda33(252), 683268031);
    public static Function3 responseFactory = ComposableLambdaFactory.createLambda(new ComposableLambda4(17), 1459800395);
}
