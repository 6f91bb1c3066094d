/*
 * Mutable draft state with ten public fields, all of which take part in equals and hashCode. Each
 * field starts at null, 0 or false until assigned.
 */
package app.ui;

public final class MediaDraftState extends UsernameEditState {
    public String name;
    public String label;
    public String hint;
    public int position;
    public CcConfig owner;
    public EditFieldsData target;
    public boolean isSelected;
    public boolean isEnabled;
    public String title;
    public String subtitle;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDraftState)) {
            return false;
        }
        MediaDraftState other = (MediaDraftState) obj;
        // Every field is compared: strings and objects through areEqual, and position plus the
        // flags through ==.
        return Preconditions.areEqual(this.name, other.name)
                && Preconditions.areEqual(this.label, other.label)
                && Preconditions.areEqual(this.hint, other.hint)
                && this.position == other.position
                && Preconditions.areEqual(this.owner, other.owner)
                && Preconditions.areEqual(this.target, other.target)
                && this.isSelected == other.isSelected
                && this.isEnabled == other.isEnabled
                && Preconditions.areEqual(this.title, other.title)
                && Preconditions.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        // Because the hash reads mutable fields, changing one after the object is stored in a
        // hash-based collection leaves the object under its old bucket.
        int h = CollectionUtils4.hashString(this.name);
        h = ((HashUtils3.combineString(this.label, h) + HashUtils3.hashNullableString(this.hint)) * 31 + this.position) * 31;
        h = (CollectionUtils4.hashObject(this.owner, h) + HashUtils3.hashNullableValue(this.target)) * 31;
        h = HashUtils3.combineBoolean(this.isSelected, h);
        // title and subtitle fold in last, after isEnabled, keeping the same field order as
        // equals.
        return (HashUtils3.combineBoolean(this.isEnabled, h) + HashUtils3.hashNullableString(this.title)) * 31 + HashUtils3.hashNullableStringTail(this.subtitle);
    }
}
