/*
 * Holds one SuspendFunction2 built from DispatchLambda33.create(221), created once at class
 * initialization.
 */
package app.ui;

public abstract class SuspendFunctionHolder {
    public static SuspendFunction2 factory;

    static {
        factory = ComposableLambdaFactory.create(DispatchLambda33.create(221), 1865771252);
    }


}
