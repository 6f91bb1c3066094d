/*
 * Wraps a holder. Each invoke runs a thread check, then calls whatever callback the holder holds
 * at that moment, so replacing holder.callback changes later calls. Equality and hash follow the
 * holder, so two wrappers over the same holder are equal.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MemoizedCallback0 implements Function0 {
    public CallbackHolder callbackHolder;

    @Override
    public Object invoke() {
        CallbackHolder holder = this.callbackHolder;
        ThreadCheck.checkThread();
        return CollectionUtils.invokeFunction0(holder.callback);
    }

    @Override
    public String toString() {
        return HashUtils3.describe("MemoizedCallback0(callbackHolder=", this.callbackHolder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemoizedCallback0 &&
                Preconditions.areEqual(this.callbackHolder, ((MemoizedCallback0) o).callbackHolder);
    }

    @Override
    public int hashCode() {
        // callbackHolder must be non-null here, because it is dereferenced directly.
        return this.callbackHolder.hashCode();
    }
}
