/*
 * Identifiable list item built from a ContactRecord plus style, selection, badge and status. Its
 * id comes from the record, and equality covers all five fields.
 */
package app.ui;

public final class IdentifiedItem implements Identifiable {
    public ContactRecord identifier;
    public InboxStatus style;
    public boolean selected;
    public ItemStatus badge;
    public SpectatorVisibility status;

    @Override
    public String getId() {
        // Converts the record's id with String.valueOf. A null identifier throws a
        // NullPointerException here.
        return String.valueOf(this.identifier.getId());
    }

    @Override
    public SourceInfo2 getExtra() {
        // This item never attaches extra source info.
        return null;
    }

    /**
     * The identifier is compared through Preconditions.areEqual, while style, badge and status are
     * compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof IdentifiedItem) {
                IdentifiedItem that = (IdentifiedItem)other;
                if(Preconditions.areEqual(this.identifier, that.identifier) && this.style == that.style && this.selected == that.selected && this.badge == that.badge && this.status == that.status) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Identifier and style hashes are summed and multiplied by 31, then selected is combined, then
     * the badge is mixed in, and the status hash is added last.
     */
    @Override
    public int hashCode() {
        return UiHelpers.mixIntPair(HashUtils3.combineBoolean(this.selected, (CollectionUtils4.hashObjectOrZero(this.identifier) + HashUtils3.hashObject(this.style)) * 0x1F), HashUtils3.hashObject(this.badge)) + HashUtils3.hashObjectOrNull(this.status);
    }
}
