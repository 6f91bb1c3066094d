/*
 * Builds two shared function objects in the static initializer, each from a lambda instance and a
 * fixed key; both fields stay reassignable.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LazyFunctionsB {

    public static Function3 viewFactory;
    public static Function3 hatchTransformer;

    static {
        viewFactory = ComposableLambdaFactory.create(new ViewFactoryLambda(38), -1145571838);
        hatchTransformer = ComposableLambdaFactory.create(new HatchViewerLambda(73), 1890616126);
    }
}
