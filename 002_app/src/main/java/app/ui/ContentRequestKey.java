/*
 * Immutable value key for a content request. Its eight fields are set once in the constructor, and
 * equals and hashCode cover exactly those fields, so instances can serve as map or set keys. Data
 * inherited from UsernameEditState takes no part in equality.
 */
package app.ui;

public final class ContentRequestKey extends UsernameEditState {
    public final String name;
    public final String description;
    public final String extra;
    public final int count;
    public final CcConfig owner;
    public final EditFieldsData target;
    public final boolean isEnabled;
    public final boolean isVisible;

    public ContentRequestKey(CcConfig owner, EditFieldsData target, String name, String description, String extra, int count, boolean isEnabled, boolean isVisible) {
        // name, description and owner go through checkFieldsTripleB before anything is stored.
        ComposeHelpers2.checkFieldsTripleB(name, description, owner);
        // initialize receives this before the assignments below, so any of these fields it reads
        // still hold null, 0 or false.
        UsernameEditState.initialize(owner, target, this);
        this.name = name;
        this.description = description;
        this.extra = extra;
        this.count = count;
        this.owner = owner;
        this.target = target;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRequestKey)) {
            return false;
        }
        ContentRequestKey other = (ContentRequestKey) obj;
        // Strings and objects go through areEqual, while count and the two flags are compared with
        // ==.
        return Preconditions.areEqual(this.name, other.name)
                && Preconditions.areEqual(this.description, other.description)
                && Preconditions.areEqual(this.extra, other.extra)
                && this.count == other.count
                && Preconditions.areEqual(this.owner, other.owner)
                && Preconditions.areEqual(this.target, other.target)
                && this.isEnabled == other.isEnabled
                && this.isVisible == other.isVisible;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order that equals compares them, with *31 between the groups, so
        // equal keys hash alike.
        int h = CollectionUtils4.hashString(this.name);
        h = ((HashUtils3.combineString(this.description, h) + HashUtils3.hashNullableString(this.extra)) * 31 + this.count) * 31;
        h = (CollectionUtils4.hashObject(this.owner, h) + HashUtils3.hashNullableObject(this.target)) * 31;
        h = HashUtils3.combineBoolean(this.isEnabled, h);
        return CollectionUtils4.hashBoolean(this.isVisible, h);
    }
}
