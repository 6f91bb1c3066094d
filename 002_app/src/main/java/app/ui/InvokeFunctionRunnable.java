/*
 * Runnable adapter for a one-argument Kotlin function. Running it passes the function to
 * HashUtils3.invokeFunction instead of calling it here.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class InvokeFunctionRunnable implements Runnable {
    public final Function1 func;
    
    public InvokeFunctionRunnable(Function1 func) {
        super();
        this.func = func;
    }
    
    @Override
    public final void run() {
        final Function1 func = this.func;
        HashUtils3.invokeFunction(func);
    }
}
