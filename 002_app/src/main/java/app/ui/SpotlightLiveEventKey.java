/*
 * Key wrapping a LiveEventSource under the fixed event name "SpotlightLiveEvent"; two keys are
 * equal when their sources are equal by equals, and the hash is the source's hash, so a null
 * source throws in both.
 */
package app.ui;

public final class SpotlightLiveEventKey implements SelectableItem {
    public final LiveEventSource source;

    public SpotlightLiveEventKey(LiveEventSource source) {
        this.source = source;
    }

    public final String getEventName() {
        return "SpotlightLiveEvent";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpotlightLiveEventKey)) {
            return false;
        }
        SpotlightLiveEventKey that = (SpotlightLiveEventKey) other;
        if (this.source.equals(that.source)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }
}
