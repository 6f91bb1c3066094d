/*
 * Holds one shared ComposableFunction4 created by ComposableLambdaFactory at class load.
 */
package app.ui;

public abstract class ProviderHolder5 {
    public static ComposableFunction4 provider = ComposableLambdaFactory.create(new ComposeLambda14(35), 694504294);
}
