/*
 * Holds a value alongside an active flag that callbacks toggle: markActive sets it, while onPause,
 * onStop and markInactive clear it. getValue returns the field as it is, and onDelay does nothing.
 */
package app.ui;

public final class ActiveValueHolder extends BaseNode implements ValueSource, NodeAttachListener, NodeObserver {
    public Object value;
    public Integer fromIndex;
    public Integer toIndex;
    public boolean active;

    @Override
    public final void onPause() {
        active = false;
    }

    @Override
    public final void onStop() {
        active = false;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void markActive(Measurable2 measurable) {
        active = true;
    }

    @Override
    public final void onDelay(long now) {
    }

    @Override
    public final void markInactive() {
        active = false;
    }
}
