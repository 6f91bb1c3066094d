/*
 * Holds a shared Function3 created once at class load from a lambda and a key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Holder22 {
    public static Function3 transform = ComposableLambdaFactory.createLambda(new ArityLambda(35), -1325370052);
}
