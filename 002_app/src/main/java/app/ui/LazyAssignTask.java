/*
 * Runnable that evaluates its supplier only when run, not at construction, and stores the result
 * in the holder's value field, replacing the earlier value.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LazyAssignTask implements Runnable {
    public final ValueHolder holder;
    public final Function0 supplier;

    @NeverInline
    public LazyAssignTask(ValueHolder valueHolder, Function0 function0) {
        this.holder = valueHolder;
        this.supplier = function0;
    }

    @Override
    public final void run() {
        this.holder.value = HashUtils3.invokeValue(this.supplier);
    }
}
