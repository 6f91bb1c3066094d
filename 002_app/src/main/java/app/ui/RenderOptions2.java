/*
 * Value holder whose equals and hashCode both cover all eight fields. mode is compared with == and
 * the other objects go through Preconditions.areEqual.
 */
package app.ui;

import java.util.List;

public final class RenderOptions2 {
    public boolean enabled;
    public RenderMode mode;
    public LayoutSpec layout;
    public String name;
    public List items;
    public List extras;
    public String title;
    public String tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderOptions2)) {
            return false;
        }
        RenderOptions2 options = (RenderOptions2) obj;
        // mode is compared by identity, so only the same instance, or both null, counts as equal.
        return Preconditions.areEqual(name, options.name) &&
                Preconditions.areEqual(title, options.title) &&
                Preconditions.areEqual(tag, options.tag) &&
                mode == options.mode &&
                Preconditions.areEqual(layout, options.layout) &&
                enabled == options.enabled &&
                Preconditions.areEqual(items, options.items) &&
                Preconditions.areEqual(extras, options.extras);
    }

    @Override
    public final int hashCode() {
        // The hash folds name and title first, then tag, mode and layout, then enabled, items and
        // extras, multiplying by 31 between groups.
        int hash = (CollectionUtils4.hashOf(this.name) + HashUtils3.nullableHash(this.title)) * 31;
        int hash2 = ((HashUtils3.hashStringWith(this.tag, hash) + HashUtils3.hashOrZero(this.mode)) * 31
                + HashUtils3.hashOrZero(this.layout)) * 31;
        return (HashUtils3.addBooleanHash(this.enabled, hash2) + HashUtils3.hashOrZero(this.items)) * 31
                + HashUtils3.hashCodeOf(this.extras);
    }
}
