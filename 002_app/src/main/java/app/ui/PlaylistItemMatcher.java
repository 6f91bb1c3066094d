/*
 * Decides whether a track item counts as selected for a playlist section. It first matches by id
 * against the section's selected item; for playlist sections it then checks the selected items of
 * the playlist's item entries.
 */
package app.ui;

import com.dalnera.music.common.model.MusicSearchPlaylist;

import java.util.List;

public abstract class PlaylistItemMatcher extends PlaylistItemBase {
    public PlaylistItemMatcher(String str) {
        super(str);
    }

    /**
     * Casts itself to PlaylistSectionItem, so a subclass of any other type throws
     * ClassCastException here.
     */
    public final boolean isItemSelectedOrInPlaylist(ListItem5 trackItem) {
        PlaylistSectionItem section = (PlaylistSectionItem) this;
        String id = trackItem.getId();
        SectionItem selectedSection = section.sectionItem;
        ListItem5 selectedItem = selectedSection.getSelectedItem();
        int i = 0;
        if (RuntimeChecks.areEqual(id, selectedItem != null ? selectedItem.getId() : null)) {
            return true;
        }
        // A playlist section also matches when one of its entries holds the item.
        if (selectedSection.kind == Constants2.KIND_PLAYLIST) {
            MusicSearchPlaylist playlist = selectedSection.playlist;
            if (playlist != null) {
                // The loop runs over a copy of the items, and these entries are compared by
                // equality with the whole track item rather than by id as in the first check.
                List copyToList = ListCopies.copyToList(playlist.items);
                int size = copyToList.size();
                while (i < size) {
                    SectionItem sectionItem = (SectionItem) copyToList.get(i);
                    if (sectionItem.kind == Constants2.KIND_ITEM && RuntimeChecks.areEqual(sectionItem.getSelectedItem(), trackItem)) {
                        return true;
                    }
                    i++;
                }
            }
        }
        return false;
    }
}
