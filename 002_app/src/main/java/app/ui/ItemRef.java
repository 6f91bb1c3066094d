/*
 * Key wrapping one value, equal by identity of value; hashing delegates to value, which must
 * therefore be non-null.
 */
package app.ui;

public final class ItemRef extends KeyBase {
    public EffectType value;

    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        return object instanceof ItemRef && this.value == ((ItemRef) object).value;
    }

    @Override
    public int hashCode() { return this.value.hashCode(); }
}
