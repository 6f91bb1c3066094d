/*
 * Holds a shared Function3 built once from a composable lambda and a fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Holder2 {
    public static Function3 mapper = ComposableLambdaFactory.createLambda(new ComposableLambda4(27), -990077974);
}
