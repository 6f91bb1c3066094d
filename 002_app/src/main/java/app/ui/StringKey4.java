/*
 * A lookup key whose equality is decided by NullChecks.areEqual on value, with its hash taken from
 * value.
 */
package app.ui;

public final class StringKey4 implements LookupKey {
    public String value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StringKey4) {
            StringKey4 s = (StringKey4) o;
            return NullChecks.areEqual(this.value, s.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // value must be non-null before hashing, since hashCode calls it directly.
        return this.value.hashCode();
    }
}
