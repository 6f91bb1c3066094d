/*
 * Node state that holds a payload, two callbacks and a dirty flag. invokeCallback passes onCancel
 * to onUpdate, while clearAndNotify clears the flag and passes null; markDirty sets the flag,
 * resetFlag and clearFlag clear it, and onTick does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpdatableState extends Node2 implements NodeAttachListener, NodeObserver {

    public Object payload;
    public Function0 onCancel;
    public Function1 onUpdate;
    public boolean dirty;

    @Override
    public final void resetFlag() {
        this.dirty = false;
    }

    @Override
    public final void invokeCallback() {
        this.onUpdate.invoke(this.onCancel);
    }

    @Override
    public final void clearAndNotify() {
        this.dirty = false;
        this.onUpdate.invoke(null);
    }

    @Override
    public final void markDirty(AttachableView view) {
        this.dirty = true;
    }

    @Override
    public final void onTick(long delta) {
    }

    @Override
    public final void clearFlag() {
        this.dirty = false;
    }
}
