/*
 * Modifier node that holds a callback, an active flag, an owner and a PointerInputState bound to
 * itself. fold passes the accumulator and this node straight to the operation, while intercept and
 * anyMatch hand off to shared helpers.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ObserverDelegate implements ModifierNode {
    public Function1 callback;
    public boolean active = false;
    public Owner owner = null;
    public final PointerInputState lifecycleHelper = new PointerInputState(this);

    @Override
    public final Object fold(Object obj, SuspendFunction2 suspendFunction2) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final Modifier3 intercept(Modifier3 value) {
        return ModifierHelper2.intercept(this, value);
    }

    @Override
    public final boolean anyMatch(Function1 predicate) {
        return ModifierHelper.anyMatch(this, predicate);
    }
}
