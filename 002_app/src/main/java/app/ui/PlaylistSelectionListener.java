/*
 * Callback invoked with the MusicSearchPlaylist that was selected.
 */
package app.ui;

import com.dalnera.music.common.model.MusicSearchPlaylist;

public interface PlaylistSelectionListener {
    void onPlaylistSelected(MusicSearchPlaylist playlist);
}
