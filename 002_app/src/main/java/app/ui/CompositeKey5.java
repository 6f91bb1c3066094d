/*
 * Immutable key that combines an object value, a label and a flag, with value-based equality and
 * hashing.
 */
package app.ui;

import java.util.Arrays;

public final class CompositeKey5 {
    public final boolean flag;
    public final String label;
    public final Object value;

    public CompositeKey5(Object obj, String str, boolean z) {
        this.value = obj;
        this.flag = z;
        this.label = str;
    }


    @Override
    public final boolean equals(Object obj) {

        // Equality needs the same runtime class, equal flags, equal values and equal labels; value
        // is compared with its own equals, so a key built with a null value throws
        // NullPointerException here unless both references are identical.
        if (this != obj) {
            if (obj != null && HashUtils3.sameClass(this, obj)) {
                CompositeKey5 compositeKey5 = (CompositeKey5) obj;
                return this.flag == compositeKey5.flag && this.value.equals(compositeKey5.value) && Preconditions.areEqual(this.label, compositeKey5.label);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes value, the boxed flag and label in that order, which are the same
        // fields equals checks, and counts null elements as 0.
        return Arrays.hashCode(new Object[]{this.value, Boolean.valueOf(this.flag), this.label});
    }
}
