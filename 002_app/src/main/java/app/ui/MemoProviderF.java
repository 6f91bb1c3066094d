/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderF {

    public static SuspendFunction2 providerF = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(49), -1280074923
    );
}
