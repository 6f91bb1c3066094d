/*
 * A serializable action-id variant that holds a single string value. Equality and hashing are
 * based on that string.
 */
package app.ui;

import com.meta.timetools.core.reminder.ActionId$Value$Regular$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class RegularActionValue extends ActionIdValue {
    public static final ActionId$Value$Regular$Companion Companion = new ActionId$Value$Regular$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegularActionValue) || !Intrinsics.areEqual(this.value, ((RegularActionValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value must be non-null before the object is hashed, although equals tolerates null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        String s = this.value;
        // The string form wraps the value in parentheses after a prefix taken from StringPool.
        return StringJoins.joinWithParen(StringPool.get(241), s);
    }

    /**
     * The no-arg constructor leaves value null until it is assigned.
     */
    public RegularActionValue() {
        super(0);
    }
}
