/*
 * A key compared by name alone; its hash is the name's HashUtils3 string hash plus 31.
 */
package app.ui;

public final class NamedKey2 {
    public String name;

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NamedKey2 && Preconditions.areEqual(this.name, ((NamedKey2) other).name);
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashString(this.name) + 31;
    }
}
