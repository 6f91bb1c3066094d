/*
 * Contract for a music browse screen: loading and empty states, a track list with additions and
 * removals, category and browse-result display, and showing one track.
 */
package app.ui;

import com.dalnera.music.common.model.MusicBrowseCategory;

import java.util.List;

public interface MusicBrowseView {
    void showLoading();

    void onEmptyState();

    void showTracks(List tracks);

    void onTrackAdded(ListItem5 track);

    void onTrackRemoved(ListItem5 track);

    void showCategory(Integer category, int resId, boolean isSelected);

    void showBrowseResults(ListItem5 browseItem, MusicBrowseCategory category, MusicMode mode, Integer integer, String str);

    void showTrack(ChatTarget messageId);
}
