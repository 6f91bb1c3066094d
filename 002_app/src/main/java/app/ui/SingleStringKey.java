/*
 * A key that wraps one string compared through Preconditions.areEqual. hashCode dereferences the
 * string, so a null value throws there even though equals accepts it.
 */
package app.ui;

public final class SingleStringKey implements KeyValue {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleStringKey) {
                SingleStringKey that = (SingleStringKey) obj;
                if (Preconditions.areEqual(this.value, that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
