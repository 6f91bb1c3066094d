/*
 * A key whose identity is its name string: two keys are equal exactly when their names are equal,
 * and the hash follows the name.
 */
package app.ui;

public final class StringKey13 implements KeyType {
    public final String name;

    /**
     * name must be non-null, because equals and hashCode dereference it.
     */
    public StringKey13(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringKey13) || !this.name.equals(((StringKey13) obj).name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
