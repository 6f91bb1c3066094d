/*
 * Holds a single listener value in a state flow that starts at ProductEmptyDefaults.DEFAULT.
 * valueRef is the writable side; valueFlow is derived from it by ObjectHelpers.newCoroutineHolder,
 * so both see the same updates.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ListenerSlot {
    public final MutableValueFlow valueRef;
    public final StateFlow2 valueFlow;

    @NeverInline
    public ListenerSlot() {
        DefaultValueHolder4 defaultValue = ProductEmptyDefaults.DEFAULT;
        MutableValueFlow valueRef = new MutableStateFlowImpl(defaultValue);
        this.valueRef = valueRef;
        this.valueFlow = ObjectHelpers.newCoroutineHolder(valueRef);
    }

    // Atomically replaces the current value with null when it is the given handle.
    public final void clearIfEquals(ListenerHandle handle) {
        MetaHelper2.checkNotNull(handle);
        MutableValueFlow ref = this.valueRef;
        Object value;
        Object update;
        // accept(expected, update) is used as a compare-and-set: if another thread changed the
        // value between getValue and accept, the loop rereads and tries again.
        do {
            value = ref.getValue();
            update = value;
            // Identity, not equals: only this exact handle instance is cleared; any other value is
            // written back unchanged.
            if (value == handle) {
                update = null;
            }
        } while (!ref.accept(value, update));
    }
}
