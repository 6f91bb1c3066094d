/*
 * Holds a static defaultSampler, created once at class initialization through
 * ComposableLambdaFactory.create.
 */
package app.ui;

public abstract class SamplerHolder {
    public static SuspendFunction2 defaultSampler = ComposableLambdaFactory.create(new DispatchingLambda5(6), -1884984289, false);
}
