/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderH {
    public static SuspendFunction2 providerH = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(59), 421481226);
}
