/*
 * Holds two shared Function3 values in mutable static fields, each created once when the class
 * loads.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class Function3Holder5 {
    public static Function3 firstFunction =
            ComposableLambdaFactory.wrap(new ComposableLambda4(12), -1769348373);
    public static Function3 secondFunction = ModelFactories.create(13, -577327241);
}
