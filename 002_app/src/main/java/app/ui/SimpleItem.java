/*
 * An immutable identifiable entry made of an id and two flags. It never has source info. Equality
 * and the hash cover the id and both flags.
 */
package app.ui;

public final class SimpleItem implements Identifiable {
    public final String id;

    @Override
    public final SourceInfo2 getSourceInfo() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SimpleItem) {
                SimpleItem other = (SimpleItem) obj;
                if (!this.id.equals(other.id) || this.enabled != other.enabled || this.visible != other.visible) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return (HashUtils3.mixBoolean(this.visible, (HashUtils3.mixBoolean(this.enabled, (HashHelpers.startWithString(this.id))))));
    }

    public final boolean enabled;

    public final boolean visible;

    public SimpleItem(String id, boolean enabled, boolean visible) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
    }
}
