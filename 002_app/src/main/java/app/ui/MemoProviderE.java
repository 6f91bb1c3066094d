/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderE {

    public static SuspendFunction2 providerE = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(48), 738020995
    );
}
