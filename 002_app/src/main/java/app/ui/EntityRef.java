/*
 * Key wrapper whose equality compares value by identity and whose hash comes from value, so value
 * must be set before hashing.
 */
package app.ui;

public final class EntityRef extends RefBase {

    public FontStyleKind value;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof EntityRef && value == ((EntityRef) other).value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
