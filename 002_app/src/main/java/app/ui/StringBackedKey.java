/*
 * Label source whose label, equality and hash come from the value field that callers assign after
 * construction.
 */
package app.ui;

public final class StringBackedKey extends LabeledSource2 {
    public String value;

    public StringBackedKey(String str) {
        super(str);
    }

    @Override
    public final String getLabel() {
        return this.value;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringBackedKey)) {
                return false;
            }
            StringBackedKey other = (StringBackedKey) obj;
            if (!Preconditions.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
