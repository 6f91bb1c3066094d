/*
 * Immutable keyed toggle state. name and version identify it and payload is its key. flag reports
 * enabled, the visible field feeds isSelected, and isVisible always returns false.
 */
package app.ui;

public final class KeyedValue2 implements KeyedToggleState {
    public final String name;
    public final int version;
    public final Integer count;
    public final boolean flag;
    public final Object payload;
    public final boolean visible;

    public KeyedValue2(Integer count, Object payload, String name, int version, boolean flag, boolean visible) {
        // name is checked here, and equals relies on that because it calls name.equals directly.
        Checks.requireNonNull(name);
        this.name = name;
        this.version = version;
        this.count = count;
        this.flag = flag;
        this.payload = payload;
        this.visible = visible;
    }

    @Override
    public boolean isEnabled() { return flag; }

    @Override
    public boolean isVisible() { return false; }

    /**
     * The visible field is what reports selection. isVisible ignores it.
     */
    @Override
    public boolean isSelected() {
        return visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedValue2)) return false;
        KeyedValue2 that = (KeyedValue2) other;
        // name is compared with String.equals, and payload is compared through Checks.areEqual.
        return this.name.equals(that.name) &&
                this.version == that.version &&
                Checks.equalityHolds() &&
                this.flag == that.flag &&
                Checks.areEqual(this.payload, that.payload) &&
                this.visible == that.visible;
    }

    @Override
    public Object getKey() {
        return payload;
    }

    @Override
    public int hashCode() {
        // The hash chains name, version, count, flag, a HashSeed term, payload and visible, then
        // ends with the fixed constants 1 and 2.
        int result = (HashMixer.mix(CollectionUtils4.hashFirst(name), version) + ConstantHash.of(count)) * 31;
        result = HashMixer.mix((HashUtils3.hashBooleanInto(flag, result) + HashSeed.get()) * 31,
                HashUtils3.hashOrZero(payload)) * 31;
        return (HashUtils3.hashBooleanInto(visible, result) + 1) * 31 + 2;
    }
}
