/*
 * Textual wrapper around one string, compared with Preconditions.areEqual.
 */
package app.ui;

public final class TextValue4 implements Textual {
    public String text;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof TextValue4)) {
                TextValue4 other = (TextValue4) obj;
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
        // A null text hashes to 0, otherwise String.hashCode is used, e.g. "ab" gives 3105.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
