/*
 * Holds a list of items with a title and an expanded flag. Two holders are equal when the list,
 * the title and the flag all match.
 */
package app.ui;

import java.util.List;

public final class ListFlagHolder {
    public List items;
    public String title;
    public boolean expanded;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ListFlagHolder) {
                ListFlagHolder that = (ListFlagHolder)other;
                if(Preconditions.areEqual(this.items, that.items) && Preconditions.areEqual(this.title, that.title) && this.expanded == that.expanded) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The list and title hashes are summed and multiplied by 31, then expanded is combined.
        // For example, hashes 1 and 1 give a starting value of 62.
        return CollectionUtils4.combineBoolean(this.expanded, (CollectionUtils4.hashObjectOrZero(this.items) + HashUtils3.hashNullableString(this.title)) * 0x1F);
    }
}
