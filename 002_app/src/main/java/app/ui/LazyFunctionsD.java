/*
 * A shared menu renderer and a cached value, each created once at class load with a fixed key.
 */
package app.ui;

public abstract class LazyFunctionsD {
    public static ComposableContent menuRenderer = ComposableLambdaFactory.create(new BarcelonaMenuLambda(47), 995915698);
    public static ComposableContent cachedValue = ModelFactories.createCachedIntD(46, 1030197934);
}
