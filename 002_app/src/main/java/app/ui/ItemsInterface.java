/*
 * Describes an items model: a raw item list, typed item and entry lists, a sort order and a pair
 * value.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ItemsInterface extends GraphQLModelInterface {

    ImmutableList getItems();

    /**
     * The editable, deletable, saved and archived flags are primitive booleans and cannot be null.
     */
    boolean isEditable();

    boolean isDeletable();

    boolean isSaved();

    ItemListHolder14 getItemList();

    EntryListHolder2 getEntryList();

    String getSortOrder();

    PairValueHolder getPairValue();

    boolean isArchived();
}
