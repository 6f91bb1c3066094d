/*
 * Holds a value that is computed once, on first use, from a Kotlin Function0. UNINITIALIZED marks
 * a value not yet computed, and a lock (this, unless one is given) guards the computation.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements LazyValue3, Serializable {
    /**
     * volatile so that the unlocked fast path in getValue sees a fully published value.
     */
    public volatile Object value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Object lock, Function0 initializer) {
        this.initializer = initializer;
        this.value = DefaultInstanceHolder2.UNINITIALIZED;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != DefaultInstanceHolder2.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object object;
        Object current = this.value;
        if(current != DefaultInstanceHolder2.UNINITIALIZED) {
            return current;
        }
        // Double-checked locking: the initializer runs at most once and is released afterwards.
        synchronized(this.lock) {
            object = this.value;
            if(object == DefaultInstanceHolder2.UNINITIALIZED) {
                Function0 initializer = this.initializer;
                // Reached only when the object was built with a null initializer.
                if(initializer == null) {
                    NullChecks.checkExpressionNotNull(initializer);
                    throw ExceptionFactory.createAndThrow();
                }

                result = initializer.invoke();
                this.value = result;
                // Clearing the initializer drops its references once the value exists.
                this.initializer = null;
            }
            else {
                return object;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        // Does not force computation; reports the placeholder text until getValue has run.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
