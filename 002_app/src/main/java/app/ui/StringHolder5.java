/*
 * Wraps one mutable string with value equality: holders are equal when Preconditions.areEqual
 * accepts their values, and the hash code is taken from the string itself.
 */
package app.ui;

public final class StringHolder5 {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringHolder5) {
                StringHolder5 notificationViewHolder5 = (StringHolder5) obj;
                if (Preconditions.areEqual(value, notificationViewHolder5.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
