/*
 * A pair of a media source and a primary flag, both final. Two pairs are equal when their sources
 * are equal and their flags match. source must be non-null, or equals and hashCode throw.
 */
package app.ui;

public final class SourceFlagPair {
    public final MediaModel4 source;
    public final boolean isPrimary;
    public SourceFlagPair(MediaModel4 source, boolean isPrimary) {
        this.source = source;
        this.isPrimary = isPrimary;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceFlagPair) {
                SourceFlagPair that = (SourceFlagPair) other;
                return this.source.equals(that.source) && this.isPrimary == that.isPrimary;
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Example: a source hash of 10 with isPrimary true gives 10 * 31 + 1231 = 1541.
        return this.source.hashCode() * 31 + Boolean.hashCode(this.isPrimary);
    }
}
