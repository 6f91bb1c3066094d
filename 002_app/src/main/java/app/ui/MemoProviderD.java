/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderD {

    public static SuspendFunction2 providerD = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(47), 1213058126);
}
