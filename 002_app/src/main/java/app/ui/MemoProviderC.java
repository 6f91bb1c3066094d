/*
 * Holds one function, created once at class load from a numbered lambda and a key.
 */
package app.ui;

public abstract class MemoProviderC {

    public static SuspendFunction2 providerC = MemoryApiChecker.createComposable(
            ViewMathUtils.newLambda(46), 1382221491
    );
}
