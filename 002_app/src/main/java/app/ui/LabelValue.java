/*
 * Labeled wrapper around a single text, compared with Preconditions.areEqual.
 */
package app.ui;

public final class LabelValue implements Labeled {
    public String text;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof LabelValue)) {
                LabelValue other = (LabelValue) obj;
                if (Preconditions.areEqual(this.text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.text;
        // A null text hashes to 0; otherwise String.hashCode is used, e.g. "a" hashes to 97.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
