/*
 * Immutable label keyed by a non-null string plus a major and minor number, compared and hashed
 * over all four fields.
 */
package app.ui;

public final class VersionedLabel {
    public final String key;
    public final String label;
    public final int major;
    public final int minor;

    /**
     * Arguments arrive as major, minor, key, label, which differs from the field order.
     */
    public VersionedLabel(int major, int minor, String key, String label) {
        Preconditions.requireNonNull(key);
        this.key = key;
        this.label = label;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionedLabel)) return false;
        VersionedLabel that = (VersionedLabel) other;
        return this.key.equals(that.key)
                && Preconditions.areEqual(this.label, that.label)
                && this.major == that.major
                && this.minor == that.minor;
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashString(this.key);
        result = result + HashUtils3.hashNullableString(this.label);
        // With r as the key-plus-label hash, major 2 and minor 3 give (2 + r*31)*31 + 3, that is
        // 961r + 65.
        return this.minor + (this.major + result * 31) * 31;
    }
}
