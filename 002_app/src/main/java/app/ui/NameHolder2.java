/*
 * A ValueBase holder whose equality and hash depend only on its name string.
 */
package app.ui;

public final class NameHolder2 extends ValueBase {
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameHolder2)) {
            return false;
        }
        NameHolder2 nameHolder2 = (NameHolder2) obj;
        // Other state in ValueBase takes no part in the comparison.
        return Checks.areEqual(this.name, nameHolder2.name);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0 instead of throwing, so holders without a name can still be
        // hashed.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
