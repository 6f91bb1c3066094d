/*
 * Hashable key wrapping one EnumKeyType constant and caching that constant's name().
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class EnumKey {
    public final EnumKeyType enumValue;
    public final String name;

    @NeverInline
    public EnumKey(EnumKeyType enumValue) {
        Preconditions.requireNonNull(enumValue);
        this.enumValue = enumValue;
        this.name = enumValue.name();
    }

    /**
     * Only the constant is compared. name is derived from it in the constructor, so two keys with
     * the same constant always carry the same name.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnumKey)) return false;
        EnumKey that = (EnumKey) other;
        return this.enumValue == that.enumValue;
    }

    @Override
    public final int hashCode() {
        return this.enumValue.hashCode();
    }
}
