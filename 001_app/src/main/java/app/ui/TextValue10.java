/*
 * A result that carries one string and is compared and hashed by it. hashCode calls
 * value.hashCode(), so value must be non-null when the object is hashed.
 */
package app.ui;

public final class TextValue10 extends ResultBase {
    public String value;

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof TextValue10
                    && RuntimeChecks.areEqual(value, ((TextValue10) other).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
