/*
 * Mutable keyed entry whose equals covers name, group, enabled and anchor, and whose hashCode
 * combines the same fields.
 */
package app.ui;

public final class FlaggedEntry implements Keyed {
    public Anchor anchor;
    public boolean enabled;
    public String group;
    public String name;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FlaggedEntry)) {
                FlaggedEntry other = (FlaggedEntry) obj;
                if (Preconditions.areEqual(this.name, other.name) && Preconditions.areEqual(this.group, other.group) && Preconditions.isTrue() && this.enabled == other.enabled && Preconditions.areEqual(this.anchor, other.anchor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Name's hash feeds group's, the result is multiplied by 31 and folded with enabled, and
        // anchor's hash is added last.
        return HashUtils3.combineBooleanHash(this.enabled, HashUtils3.combineStringHash(this.group, CollectionUtils4.hashString(this.name)) * 31) + HashUtils3.hashOf(this.anchor);
    }
}
