/*
 * Holds one shared Function3, built at class load from a composable lambda and a key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Holder3 {
    public static Function3 mapper = ComposableLambdaFactory.createLambda(new FunctionArgs(89), 1843150941);
}
