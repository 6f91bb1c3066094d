/*
 * Keeps one composable lambda, built at class load, in a mutable static field.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class FunctionHolder {
    public static Function3 value;

    static {
        value = ComposableLambdaFactory.staticComposableLambda(new ContentLambda(37), 995342006);
    }
}
