/*
 * Holds one shared sheet lambda, created once when the class initialises.
 */
package app.ui;

public abstract class TranslationPreferencesSheetProvider {
    public static QuadFunction sheet = ComposableLambdaFactory.create(new LazyScreenSupplier(1), 961475682, false);
}
