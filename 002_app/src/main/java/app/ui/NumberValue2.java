/*
 * Wraps a Number that never changes after construction. Equality uses Preconditions.areEqual on
 * the values, and hash and text both come from the number.
 */
package app.ui;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class NumberValue2 extends ComposeValue {
    public final Number value;

    public NumberValue2(Number number) {
        this.value = number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NumberValue2) && Preconditions.areEqual(this.value, ((NumberValue2) obj).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value must be non-null, because hashCode calls it directly.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.describe("Number(value=", this.value);
    }
}
