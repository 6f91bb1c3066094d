/*
 * Bundles an event callback and an update callback with state that can be swapped atomically,
 * which starts as a StateHolder27 with a null value and an empty map.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StateStore {
    public final Function1 onEvent;
    public final Function3 onUpdate;
    public final AtomicReference state;

    public StateStore(Function1 function1, Function3 function3) {
        this.onEvent = function1;
        this.onUpdate = function3;
        this.state = new AtomicReference(new StateHolder27(null, EmptyMap.INSTANCE));
    }
}
