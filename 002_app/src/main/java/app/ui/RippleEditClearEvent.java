/*
 * Stateless SegmentSource value, equal only to instances of its own type; its toString matches
 * RippleEditClearAction's, so tell the two apart by type, not by printed text.
 */
package app.ui;

public final class RippleEditClearEvent extends SegmentSource {
    public static final RippleEditClearEvent INSTANCE = new RippleEditClearEvent(0);

    public RippleEditClearEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RippleEditClearEvent;
    }

    @Override
    public final int hashCode() {
        return -391399100;
    }

    @Override
    public final String toString() {
        return "RippleEditClear";
    }

    public RippleEditClearEvent(int i) {
    }
}
