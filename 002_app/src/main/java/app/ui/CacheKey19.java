/*
 * Immutable key over five values whose equality and hash cover every field, so two keys match only
 * when name, path, size, count and label all agree.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class CacheKey19 {
    public final String name;
    public final String path;
    public final int size;
    public final int count;
    public final String label;

    /**
     * Arguments come in the order size, name, count, path, label, which differs from the field
     * order.
     */
    @NeverInline
    public CacheKey19(int size, String name, int count, String path, String label) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.count = count;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CacheKey19) {
                CacheKey19 tab = (CacheKey19) o;
                // name and path call equals on this key's own values, so they must be non-null;
                // label goes through Checks.areEqual instead.
                if (this.name.equals(tab.name) && this.path.equals(tab.path) && this.size == tab.size && this.count == tab.count && Checks.areEqual(this.label, tab.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ComposerUtils.hashString(this.name);
        return ((ChangeTracker.combineHash(this.path, i) + this.size) * 31 + this.count) * 31 + ChangeTracker.hashNullable(this.label);
    }
}
