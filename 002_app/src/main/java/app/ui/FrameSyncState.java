/*
 * Keeps the observer registry, position and timestamp of a node element and binds them to a
 * ProgressBarDrawable state. createState makes a drawable that points back at this element, with a
 * change callback and NaN start and end progress. attachState rebinds an existing drawable to a
 * new element and moves its callback to the new registry when needed. equals and hashCode use the
 * same four fields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FrameSyncState extends NodeElement {
    public ObserverRegistry observers;
    public float posX;
    public float posY;
    public long timestamp;

    @Override
    public final Node2 createState() {
        ProgressBarDrawable pbd = new ProgressBarDrawable();
        pbd.host = this;
        pbd.onChange = new MiscAction(pbd, 8);
        pbd.startProgress = Float.NaN;
        pbd.endProgress = Float.NaN;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pbd;
    }

    @Override
    public final void attachState(Node2 state) {
        ProgressBarDrawable pbd = (ProgressBarDrawable) state;
        Preconditions.requireNonNull(pbd);
        // The old registry must be read through pbd.host before host is reassigned below, because
        // afterwards it would already point at this element.
        ObserverRegistry oldObservers = pbd.host.observers;
        ObserverRegistry newObservers = this.observers;
        if (oldObservers != newObservers && pbd.isAttached) {
            Function0 cb = pbd.onChange;
            Preconditions.requireNonNull(cb);
            oldObservers.listeners.remove(cb);
            newObservers.listeners.add(cb);
        }
        pbd.host = this;
        pbd.animator = null;
        WatchUtilsA.invalidate(pbd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameSyncState)) return false;
        FrameSyncState that = (FrameSyncState) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == does
        // not.
        return Preconditions.areEqual(this.observers, that.observers)
            && this.timestamp == that.timestamp
            && Float.compare(this.posX, that.posX) == 0
            && Float.compare(this.posY, that.posY) == 0;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOrZero(this.observers);
        long t = this.timestamp;
        return UiHelpers.mixFloatBits(
            HashUtils3.combineFloat(HashUtils3.combineLong(t, h), this.posX),
            this.posY
        );
    }
}
