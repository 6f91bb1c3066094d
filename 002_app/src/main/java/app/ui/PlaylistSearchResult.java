/*
 * Presents a PlaylistGroup as a MusicPlaylistSource, taking the title, id and category straight
 * from the group. Every getter dereferences group, so it must be set before any call.
 */
package app.ui;

import com.dalnera.music.common.model.MusicSearchPlaylist;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistSearchResult implements MusicPlaylistSource {
    public PlaylistGroup group;

    @Override
    public final AudioCategory getCategory() {
        PlaylistGroup g = this.group;
        return g.category;
    }

    @Override
    public final RecommendationSource getSourceForCategory() {
        PlaylistGroup g = this.group;
        AudioCategory category = g.category;
        // Only the two Spotify categories map to a recommendation source; any other category, null
        // included, yields null.
        if (category == AudioCategory.SPOTIFY_MOODS
                || category == AudioCategory.SPOTIFY_GENRES) {
            return RecommendationSource.SPOTIFY;
        }
        return null;
    }

    @Override
    public final List getPlaylists() {
        PlaylistGroup g = this.group;
        List srcPlaylists = g.items;
        Preconditions.requireNonNull(srcPlaylists);
        ArrayList result = ListFactory2.newArrayListFrom(srcPlaylists);

        for (PlaylistItem pi : (List<PlaylistItem>) srcPlaylists) {
            Preconditions.requireNonNull(pi);
            PlaylistModel pm = pi.model;
            Preconditions.requireNonNull(pm);
            // Each playlist model becomes a fresh playlist-typed SectionItem that is initialized
            // before it joins the result, so the output keeps the order of the group's items.
            SectionItem resultItem = new SectionItem(0);
            resultItem.type = Constants2.PLAYLIST_TYPE;
            resultItem.playlist = new MusicSearchPlaylist(pm);
            resultItem.initialize();
            result.add(resultItem);
        }

        return result;
    }

    @Override
    public final String getTitle() {
        PlaylistGroup g = this.group;
        return g.title;
    }

    @Override
    public final String getId() {
        PlaylistGroup g = this.group;
        return g.id;
    }
}
