/*
 * Holds a payload with enabled and visible flags; equality needs all three to match, and the hash
 * chains them in declaration order.
 */
package app.ui;

public final class FlagState8 {

    public PayloadData payload;

    public boolean enabled;

    public boolean visible;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof FlagState8)
                && Preconditions.areEqual(payload, ((FlagState8) other).payload)
                && (enabled == ((FlagState8) other).enabled)
                && (visible == ((FlagState8) other).visible));
    }

    @Override
    public int hashCode() {
        // The payload hash is scaled by 31, then the two boolean combiners fold in enabled and
        // then visible.
        int result = HashUtils3.nullableHash(payload) * 31;
        result = HashUtils3.combineBoolean(enabled, result);
        return CollectionUtils4.combineBooleanHash(visible, result);
    }
}
