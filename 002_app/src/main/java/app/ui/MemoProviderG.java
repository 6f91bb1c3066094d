/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderG {

    public static SuspendFunction2 providerG = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(57), 491901256);
}
