/*
 * A list row value holding one enabled flag. Equality compares only that flag and the hash is
 * Boolean.hashCode of it, so the two possible values give two distinct rows whose hashes agree
 * with equals.
 */
package app.ui;

public final class TabUserGroupCountRowItem implements RowItem
{
    public boolean enabled;

    @Override
    public final String rowName() {
        return "TabUserGroupCountRow";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TabUserGroupCountRowItem) {
                TabUserGroupCountRowItem other = (TabUserGroupCountRowItem) o;
                if (enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
