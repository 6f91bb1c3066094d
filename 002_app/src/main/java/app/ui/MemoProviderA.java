/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderA {
    public static SuspendFunction2 providerA;

    static {
        providerA = MemoryApiChecker.createComposable(ViewMathUtils.newLambda(40), 2052160991);
    }
}
