/*
 * Wraps any value, possibly null, and delegates equality and hashing to that value.
 */
package app.ui;

public final class ObjectWrapper2 extends ObjectWrapperBase {
    public final Object value;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof ObjectWrapper2) && Preconditions.areEqual(this.value, ((ObjectWrapper2) object).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        return obj == null ? 0 : obj.hashCode();
    }

    public ObjectWrapper2(Object obj) {
        this.value = obj;
    }
}
