/*
 * Holds one four-argument function, created once at class load from a lambda and a key.
 */
package app.ui;

public abstract class MemoizedFunctionHolderA {

    public static QuadFunction memoizedInit = MemoryApiChecker.createComposable(
            new ArityLambda(11), -1068576335
    );
}
