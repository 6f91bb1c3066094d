/*
 * Toggle-state model with a label, an optional count, an enabled flag and a version. It is never
 * visible or selected and has no key.
 */
package app.ui;

public final class ItemModel3 implements KeyedToggleState {

    public String label;
    public Integer count;
    public boolean enabled;
    public int version;

    @Override
    public boolean isEnabled() { return enabled; }

    @Override
    public boolean isVisible() { return false; }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemModel3)) {
            return false;
        }
        ItemModel3 other = (ItemModel3) obj;
        // Version is compared first, then label, count and enabled, with the argument-free
        // Checks.equalityHolds() call last.
        return version == other.version &&
                Checks.areEqual(label, other.label) &&
                Checks.areEqual(count, other.count) &&
                enabled == other.enabled &&
                Checks.equalityHolds();
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public int hashCode() {
        // Starts from the version, folds in label, count and enabled, then mixes the result with
        // HashSeed.get() and adds that seed once more.
        int result = version * 31;
        result = (HashUtils3.hashStringInto(label, result) + ConstantHash.of(count)) * 31;
        result = HashUtils3.hashBooleanInto(enabled, result);
        int seed = HashSeed.get();
        return HashMixer.mix(result, seed) + seed;
    }

}
