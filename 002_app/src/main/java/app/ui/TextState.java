/*
 * UI state that carries an optional string; two instances are equal when Preconditions.areEqual
 * accepts their values.
 */
package app.ui;

public final class TextState implements UiState {
    public final String value;

    public TextState() {
        this(null);
    }

    public TextState(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextState) && Preconditions.areEqual(this.value, ((TextState) obj).value);
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0 instead of being dereferenced.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
