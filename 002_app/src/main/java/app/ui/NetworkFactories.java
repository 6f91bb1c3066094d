/*
 * Holds two SuspendFunction2 values, each built once at class load by a factory.
 */
package app.ui;

public abstract class NetworkFactories {
    public static SuspendFunction2 fetchFactory = ComposableLambdaFactory.createLambda(ComposeUtils2.newContent(69), -707826351);
    public static SuspendFunction2 updateFactory = ComposableLambdaFactory.createLambda(new RenderSwitch(41), 1047543535);
}
