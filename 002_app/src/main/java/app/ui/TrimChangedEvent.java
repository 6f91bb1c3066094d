/*
 * Event carrying a trim edge and a time in milliseconds. Equality checks both fields, and toString
 * shows the edge through EdgeUtils.describe.
 */
package app.ui;

public final class TrimChangedEvent extends ComposeSpacerHolder {

    public Integer  edge;

    public int ms;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrimChangedEvent) {
                TrimChangedEvent event = (TrimChangedEvent) other;
                if ((this.edge == event.edge) && this.ms == event.ms) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, an edge whose hash is 2 with ms 500 gives 2 * 31 + 500 = 562; int overflow
        // wraps silently.
        return EdgeUtils.hash(this.edge) * 31 + this.ms;
    }

    @Override
    public String toString() {
        Integer edge = this.edge;
        return StringFormats.formatWithValue(ms, "TrimChanged(edge=", EdgeUtils.describe(edge), ", ms=", ")");
    }
}
