/*
 * Holds one AtomicStateRef whose AtomicReference starts out pointing at the shared EmptyMap
 * instance.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder2 {
    public final AtomicStateRef stateRef;

    public AtomicStateHolder2() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        AtomicStateRef atomicStateRef = new AtomicStateRef();
        atomicStateRef.reference = new AtomicReference<>(emptyMap);
        stateRef = atomicStateRef;
    }
}
