/*
 * Mutable header record with a sort index, an enabled flag and three strings, exposed through
 * HeaderInfo getters. Field lookup and map export are handed to FieldAccessors. Equality and
 * hashing cover all five fields.
 */
package app.ui;

public final class HeaderMetadata extends ObjectBase implements HeaderInfo {
    public String caption;
    public Boolean enabled;
    public int sortIndex;
    public String subtitle;
    public String title;

    public HeaderMetadata(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        return FieldAccessors.getValue(this, i);
    }

    @Override
    public final int getSortIndex() {
        return this.sortIndex;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getCaption() {
        return this.caption;
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final java.util.Map toMap() {
        return FieldAccessors.toMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderMetadata) {
                HeaderMetadata headerMetadata = (HeaderMetadata) obj;
                // enabled is a Boolean, so a null value is not equal to false here.
                if (this.sortIndex != headerMetadata.sortIndex || !Checks.areEqual(this.enabled, headerMetadata.enabled) || !Checks.areEqual(this.title, headerMetadata.title) || !Checks.areEqual(this.subtitle, headerMetadata.subtitle) || !Checks.areEqual(this.caption, headerMetadata.caption)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from sortIndex times 31, then folds in enabled, title and subtitle with the 31
        // multiplier. The caption hash is added last.
        int partial = HashUtils3.addHash(this.subtitle, (HashUtils3.hashOrZero(this.title) + ((HashUtils3.booleanHash(this.enabled) + (this.sortIndex * 31)) * 31)) * 31);
        return partial + HashUtils3.hashCodeOrZero(this.caption);
    }
}
