/*
 * Event carrying a playhead position in milliseconds. Equality and hash use only that number, so
 * the hash is the position itself; for example, 1500 ms hashes to 1500.
 */
package app.ui;

public final class PlayheadChangedEvent extends ComposeSpacerHolder {
    public int positionMs;

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }

        return other instanceof PlayheadChangedEvent  && this.positionMs == ((PlayheadChangedEvent) other).positionMs;
    }

    @Override
    public int hashCode() {
        return this.positionMs;
    }

    @Override
    public String toString() {
        return StringFormats.format("PlayheadChanged(ms=", ")", this.positionMs);
    }
}
