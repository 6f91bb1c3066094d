/*
 * One composable renderer and one cached function object, each created once at class load with a
 * fixed key.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class LazyFunctionsC {
    public static ComposableContent renderer = ComposableLambdaFactory.create(new RenderSwitch(70), -1053367771);
    public static Function3 cachedValue = ModelFactories.createCachedIntC(41, 1314902820);
}
