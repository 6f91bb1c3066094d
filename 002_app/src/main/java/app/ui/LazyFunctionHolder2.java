/*
 * Wraps a Function0 so that equality and hashing follow the wrapped function object rather than
 * the holder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyFunctionHolder2 extends BaseValueWrapper
{
    public Function0 factory;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LazyFunctionHolder2) {
                LazyFunctionHolder2 that = (LazyFunctionHolder2) other;
                return Preconditions.areEqual(this.factory, that.factory);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // factory must be set before hashing, because a null factory makes this call throw
        // NullPointerException.
        return factory.hashCode();
    }
}
