/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderB {

    public static SuspendFunction2 providerB = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(41), -732857927);
}
