/*
 * Immutable value describing a share option, with field-by-field equality. name must be non-null
 * at construction. equals compares primaryKey and name with their own equals, the booleans and
 * kind with ==, and the remaining fields through Checks.areEqual.
 */
package app.ui;

import java.util.List;

public final class ShareConfig {
    public final String primaryKey;
    public final String name;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final boolean pinned;
    public final boolean featured;
    public final boolean archived;
    /**
     * Compared by reference in equals, so two configs match only when they hold the same kind
     * instance.
     */
    public final ShareKind kind;
    public final boolean locked;
    public final String description;
    public final List tags;
    public final String url;

    public ShareConfig(ShareKind kind, String primaryKey, String name, String label, String description, String url, List tags, boolean enabled, boolean visible, boolean pinned, boolean featured, boolean archived, boolean locked) {
        Checks.requireNonNullValue(name);
        this.primaryKey = primaryKey;
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.pinned = pinned;
        this.featured = featured;
        this.archived = archived;
        this.kind = kind;
        this.locked = locked;
        this.description = description;
        this.tags = tags;
        this.url = url;
    }

    /**
     * Folds each field into a running value through helper calls and factors of 31, adding
     * HashSeed.seed() after the name. It covers the same thirteen fields as equals, so a field
     * added to one must be added to the other to keep equal objects hashing alike.
     */
    @Override
    public final int hashCode() {
        int var1 = CollectionUtils4.hashString(this.primaryKey);
        var1 = (ChangeTracker.hashStringInto(this.name, var1) + HashSeed.seed()) * 31;
        var1 = ChangeTracker.hashBoolean(this.enabled, var1);
        var1 = (ChangeTracker.hashBoolean(this.visible, var1) + ChangeTracker.hashNullableString(this.label)) * 31;
        var1 = ChangeTracker.hashBoolean(this.pinned, var1);
        var1 = ChangeTracker.hashBoolean(this.featured, var1);
        var1 = ChangeTracker.hashBoolean(this.archived, var1);
        var1 = CollectionUtils4.hashObject(this.kind, var1);
        return ((ChangeTracker.hashBoolean(this.locked, var1) + ChangeTracker.hashNullableString(this.description)) * 31 + ChangeTracker.hashList(this.tags)) * 31 + ChangeTracker.hashNullableTail(this.url);
    }

    @Override
    public final boolean equals(Object var1) {
        // Identity short-circuits to true, and any object that is not a ShareConfig, null
        // included, gives false.
        if (this != var1) {
            if (var1 instanceof ShareConfig) {
                ShareConfig var2 = (ShareConfig)var1;
                if (this.primaryKey.equals(var2.primaryKey) && this.name.equals(var2.name) && this.enabled == var2.enabled && this.visible == var2.visible && Checks.areEqual(this.label, var2.label) && this.pinned == var2.pinned && this.featured == var2.featured && this.archived == var2.archived && this.kind == var2.kind && this.locked == var2.locked && Checks.areEqual(this.description, var2.description) && Checks.areEqual(this.tags, var2.tags) && Checks.areEqual(this.url, var2.url)) {
                   return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
