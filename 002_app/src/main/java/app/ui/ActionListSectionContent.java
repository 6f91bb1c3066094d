/*
 * Describes an "action_list" section that holds a list of rows and an extras list. Equality,
 * hashing and the string form use only rows, so two instances that differ only in extras are
 * equal. All four layout flags return false.
 */
package app.ui;

import java.util.List;

public final class ActionListSectionContent implements SectionContent {
    public List extras;
    public List rows;

    /**
     * Identity returns true at once. Otherwise the other object must be an
     * ActionListSectionContent whose rows match through Preconditions.areEqual; extras is never
     * compared.
     */
    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (!(object instanceof ActionListSectionContent)) {
                result = false;
            } else if (!Preconditions.areEqual(this.rows, ((ActionListSectionContent) object).rows)) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Calls rows.hashCode() directly, so rows must be non-null before this object is hashed.
     */
    @Override
    public final int hashCode() {
        return this.rows.hashCode();
    }

    @Override
    public final boolean isCompact() {
        return false;
    }

    @Override
    public final boolean isFullWidth() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isSwipeable() {
        return false;
    }

    @Override
    public final String toString() {
        return HashUtils3.prefixValue("ActionListSectionContent(rows=", this.rows);
    }

    /**
     * The constant key "action_list" sets this content kind apart from the other SectionContent
     * kinds.
     */
    @Override
    public final String getTypeKey() {
        return "action_list";
    }
}
