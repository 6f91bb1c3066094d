/*
 * Wraps a holder. Each invoke runs a thread check, then passes its argument to whatever callback
 * the holder holds at that moment. Equality and hash follow the holder, so two wrappers over the
 * same holder are equal.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class MemoizedCallback1 implements Function1 {
    public CallbackHolder callbackHolder;

    @Override
    public Object invoke(Object p0) {
        CallbackHolder holder = this.callbackHolder;
        ThreadCheck.checkThread();
        return CollectionUtils.invokeFunction1(holder.callback, p0);
    }

    @Override
    public String toString() {
        return HashUtils3.describe("MemoizedCallback1(callbackHolder=", this.callbackHolder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemoizedCallback1 &&
                Preconditions.areEqual(this.callbackHolder, ((MemoizedCallback1) o).callbackHolder);
    }

    @Override
    public int hashCode() {
        // callbackHolder must be non-null here, because it is dereferenced directly.
        return this.callbackHolder.hashCode();
    }
}
