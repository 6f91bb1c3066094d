/*
 * A value key around one string; keys are equal when Checks.areEqual finds their values equal.
 */
package app.ui;

public final class TextHandleKey implements MessageContentState {
    public String value;

    @Override
    public int hashCode() {
        // This dereferences value directly, so hashCode needs a non-null value.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TextHandleKey) && Checks.areEqual(this.value, ((TextHandleKey) other).value);
    }
}
