/*
 * Acts as a job handle for one key in a SlotRegistry, looking up that key's ActivationState afresh
 * on every call instead of caching it. attachHandle reattaches any state it finds and then creates
 * child nodes for the key. applyWithSnapshot passes input to the state's acceptor inside a nested
 * Snapshot. cancel releases the key only when an acceptor exists, and isComplete reports true when
 * there is no state, no acceptor, or a completed acceptor.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class KeyedJobHandle implements JobHandle {
    public final SlotRegistry store;
    public final Object key;

    public KeyedJobHandle(SlotRegistry store, Object key) {
        this.store = store;
        this.key = key;
    }

    /**
     * Two-step lookup: keyIndex maps this key to an entry key, and stateMap maps that to the
     * state; the result is null when keyIndex returns nothing.
     */
    private ActivationState findSlot() {
        SlotRegistry store = this.store;
        Object findKey = store.keyIndex.getByKey(this.key);
        if (findKey != null) {
            return (ActivationState) store.stateMap.get(findKey);
        }
        return null;
    }

    @Override
    public final ChildNodes attachHandle() {
        ActivationState activationState = findSlot();
        if (activationState != null) {
            SlotRegistry.attachState(activationState, this.store, false);
        }
        return SlotRegistry.createChildNodes(this.store, this.key);
    }

    @Override
    public final void applyWithSnapshot(WorkInput input) {
        ActivationState slot = findSlot();
        Function1 readObserver = null;
        if (slot != null) {
            Acceptor handle = slot.acceptor;
            // A missing or completed acceptor gets no input and no snapshot.
            if (handle != null && !handle.isComplete()) {
                Snapshot prevSnap = Snapshot.A04();
                if (prevSnap != null) {
                    readObserver = prevSnap.A0E();
                }
                Snapshot snapshot = Snapshot.A05(prevSnap);
                try {
                    handle.accept(input);
                } finally {
                    // Runs in finally, so this call receives the previous snapshot, the nested one
                    // and the read observer even when accept throws.
                    Snapshot.A08(prevSnap, snapshot, readObserver);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        ActivationState slot = findSlot();
        if (slot == null) return;
        // Without an acceptor the key stays registered.
        if (slot.acceptor != null) {
            SlotRegistry.releaseKey(this.store, this.key);
        }
    }

    @Override
    public final boolean isComplete() {
        ActivationState slot = findSlot();
        if (slot != null) {
            Acceptor handle = slot.acceptor;
            return handle == null || handle.isComplete();
        }
        return true;
    }
}
