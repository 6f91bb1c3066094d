/*
 * Event carrying one enabled flag, compared by value.
 */
package app.ui;

public final class BooleanState implements BusEvent {
    public boolean enabled;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BooleanState) {
                BooleanState other = (BooleanState) object;
                if (this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
