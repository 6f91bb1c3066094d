/*
 * Holds two static QuadFunction values, each built from a ThemeLambda and a fixed integer.
 */
package app.ui;

public abstract class ThemeHolders {
    public static QuadFunction darkTheme = ComposableLambdaFactory.create(new ThemeLambda(3), 341300289);
    public static QuadFunction lightTheme = ComposableLambdaFactory.create(new ThemeLambda(2), 1561748130);
}
