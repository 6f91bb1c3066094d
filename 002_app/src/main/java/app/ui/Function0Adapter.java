/*
 * Wraps a Function0 as a Collector: onCollect runs the function, hashCode delegates to it, and
 * equality compares against it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Adapter implements Collector, FunctionalMarker {
    public final Function0 function;

    public Function0Adapter(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final ActionTask9 getFunctionDelegate() {
        // Throws ClassCastException when the wrapped function is not an ActionTask9.
        return (ActionTask9) this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onCollect() {
        this.function.invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FunctionalMarker) {
            // Only objects that are both FunctionalMarker and Collector can be equal, and
            // MapUtils.isEqual compares that object with the wrapped function.
            return (obj instanceof Collector) && MapUtils.isEqual(obj, this.function);
        }
        return false;
    }
}
