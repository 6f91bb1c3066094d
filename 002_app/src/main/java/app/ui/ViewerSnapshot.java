/*
 * Mutable snapshot with nine public fields, all taking part in equals and hashCode; each starts at
 * null, 0 or false until assigned.
 */
package app.ui;

public final class ViewerSnapshot extends UsernameEditState {
    public String key;
    public String title;
    public String subtitle;
    public int version;
    public CcConfig owner;
    public EditFieldsData target;
    public boolean isVisible;
    public boolean isPinned;
    public boolean isMuted;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerSnapshot)) {
            return false;
        }
        ViewerSnapshot other = (ViewerSnapshot) obj;
        // Every field is compared; key, strings and objects go through areEqual, so any of them
        // may be null.
        return Preconditions.areEqual(this.key, other.key)
                && Preconditions.areEqual(this.title, other.title)
                && Preconditions.areEqual(this.subtitle, other.subtitle)
                && this.version == other.version
                && Preconditions.areEqual(this.owner, other.owner)
                && Preconditions.areEqual(this.target, other.target)
                && this.isVisible == other.isVisible
                && this.isPinned == other.isPinned
                && this.isMuted == other.isMuted;
    }

    @Override
    public final int hashCode() {
        // Since the hash reads mutable fields, an instance changed after being put in a hash-based
        // collection stays under its old bucket.
        int h = CollectionUtils4.hashString(this.key);
        h = ((HashUtils3.combineString(this.title, h) + HashUtils3.hashNullableString(this.subtitle)) * 31 + this.version) * 31;
        h = (CollectionUtils4.hashObject(this.owner, h) + HashUtils3.hashNullableObject(this.target)) * 31;
        // The three flags fold in last, visible then pinned then muted, matching the order used by
        // equals.
        int a = HashUtils3.combineBoolean(this.isVisible, h);
        int b = HashUtils3.combineBoolean(this.isPinned, a);
        return CollectionUtils4.hashBoolean(this.isMuted, b);
    }
}
