/*
 * Holds one shared transition lambda, created once when the class initializes.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class PostTransitionHolder {
    public static Function3 transition = ComposableLambdaFactory.composableLambdaInstance(new PostTransitionLambda(0), 820250041, false);
}
