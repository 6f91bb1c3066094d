/*
 * Holds one int. equals matches any other CandidateResponseIndex with the same value, regardless
 * of identity. hashCode returns value unchanged, and toString embeds value in a
 * CandidateResponseIndex(value=...) label.
 */
package app.ui;

public final class CandidateResponseIndex {

    public int value;

    @Override
    public final boolean equals(Object other) {
        int i = this.value;
        if (!(other instanceof CandidateResponseIndex)) {
            return false;
        }
        return i == ((CandidateResponseIndex) other).value;
    }
    @Override
    public final int hashCode() {
        return this.value;
    }
    @Override
    public final String toString() {
        return StringUtils.formatWithInt("CandidateResponseIndex(value=", ")", this.value);
    }
}
