/*
 * Two shared composable contents, each created once at class load from a lambda object and a fixed
 * key.
 */
package app.ui;

public abstract class LazyFunctionsAlt {
    public static ComposableContent renderer = ComposableLambdaFactory.create(new RenderSwitch(64), 1741729854);
    public static ComposableContent keyFunction = ComposableLambdaFactory.create(new IdentifierKey(109), -131483683);
}
