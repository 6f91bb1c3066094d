/*
 * Key wrapping a nullable String; two keys are equal when their text is equal.
 */
package app.ui;

public final class StringKey11 {
    public String text;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StringKey11) {
            return Preconditions.areEqual(this.text, ((StringKey11) o).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // Null text hashes to 0; otherwise String.hashCode is used, which depends only on the
        // characters, so equal strings give equal hashes.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
