/*
 * Holds a shared composable built from ThemeContentLambda when the class loads.
 */
package app.ui;

public abstract class ThemeHolder {
    public static QuadFunction defaultTheme;

    static {
        defaultTheme = ComposableLambdaFactory.createComposable(new ThemeContentLambda(0), -1958538467);
    }
}
