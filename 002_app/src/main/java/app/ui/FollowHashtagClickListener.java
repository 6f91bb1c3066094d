/*
 * Tap listener with four behaviours chosen by an integer type; each reads two untyped targets and
 * casts them per type. Type 0 passes a gallery medium from a thumbnail holder to a selection
 * listener. Types 1 and 2 route a playlist source from a row holder to that row's listener. Any
 * other type handles a hashtag suggestion: it searches for the hashtag when the search field is
 * showing, or inserts it as a tag into the text editor otherwise, then logs and tracks the pick.
 * Playlist taps return false for a source of neither known kind; every other path returns true.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.common.gallery.Medium;
import com.dalnera.music.common.model.MusicSearchPlaylist;

public final class FollowHashtagClickListener extends TapListener {
    // Selects which action this listener performs.
    public final int type;
    /**
     * What first and second hold depends on type. For hashtags, first is the session builder and
     * second is the row holder.
     */
    public final Object second;
    public final Object first;

    public FollowHashtagClickListener(int i, Object obj, Object obj2) {
        super();
        this.type = i;
        this.second = obj2;
        this.first = obj;
    }

    @Override
    public final boolean isViewEligible(View view) {
        String str;
        MusicPlaylistSource musicPlaylistSource;
        int position;
        boolean z;
        int i = this.type;
        String query;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    SessionBuilder sessionBuilder = (SessionBuilder) this.first;
                    HashtagRowHolder hashtagRowHolder = (HashtagRowHolder) this.second;
                    MediaFollowHashtagInfo mediaFollowHashtagInfo = hashtagRowHolder.hashtagInfo;
                    position = hashtagRowHolder.getBindingPosition();
                    View searchView = sessionBuilder.searchField;
                    // The search branch runs only when the search field exists and is visible;
                    // visibility 0 is View.VISIBLE.
                    z = false;
                    if (searchView != null) {
                        z = false;
                        if (searchView.getVisibility() == 0) {
                            z = true;
                        }
                    }
                    str = "";
                    if (z) {
                        EditText editText = sessionBuilder.searchField;
                        if (editText == null) {
                            throw SharedHelpers.illegalState("Required value was null.");
                        }
                        CharSequence text = editText.getText();
                        // The field's first character is dropped to form the query, so "#cat"
                        // gives "cat". Text of length 0 or 1 gives an empty query.
                        if (text.length() > 1) {
                            query = CharSequences.substring(text, 1, text.length());
                        } else {
                            query = "";
                        }
                        if (mediaFollowHashtagInfo == null) {
                            throw SharedHelpers.illegalState("Required value was null.");
                        }
                        String name = mediaFollowHashtagInfo.getName();
                        // In this branch a hashtag with no name compares and searches as the empty
                        // string, whereas the insert branch below throws on it.
                        if (name != null) {
                            str = name;
                        }
                        // The match ignores case. A different query starts a search for the
                        // hashtag name, while an equal one, such as "Cat" against "cat", only
                        // emits SearchEvent(0) on the event bus.
                        if (query == null || !query.equalsIgnoreCase(str)) {
                            sessionBuilder.applySearch(str);
                        } else {
                            sessionBuilder.eventBus.emit(new SearchEvent(0));
                        }
                        // The log takes the hashtag id, the typed query and the row's binding
                        // position read above.
                        sessionBuilder.hashtagLogger.logHashtagSelected(mediaFollowHashtagInfo.getId(), query, position);
                    } else {
                        HashtagTextEditor hashtagTextEditor = sessionBuilder.hashtagEditor;
                        if (mediaFollowHashtagInfo == null) {
                            throw SharedHelpers.illegalState("Required value was null.");
                        }
                        String name = mediaFollowHashtagInfo.getName();
                        if (name == null) {
                            throw SharedHelpers.illegalState("Required value was null.");
                        }
                        // Inserts the name into the editor with '#' as its leading character. This
                        // path logs an empty query.
                        HashtagTextEditor.insertTag(hashtagTextEditor, mediaFollowHashtagInfo, name, '#');
                        sessionBuilder.hashtagLogger.logHashtagSelected(mediaFollowHashtagInfo.getId(), "", position);
                    }
                    // Sticker tracking is skipped when no tracker is set, but the tap still
                    // returns true.
                    StickerTracker stickerTracker = sessionBuilder.stickerTracker;
                    if (stickerTracker != null) {
                        stickerTracker.track(StickerTypes.HASHTAG.id);
                    }
                    return true;
                }
                // Type 2 mirrors type 1 but dispatches through a music search row holder.
                musicPlaylistSource = (MusicPlaylistSource) this.first;
                if (musicPlaylistSource instanceof MusicSearchPlaylist) {
                    ((MusicSearchRowViewHolder) this.second).listener.onPlaylistSelected((MusicSearchPlaylist) musicPlaylistSource);
                    return true;
                } else if (!(musicPlaylistSource instanceof PlaylistSearchResult)) {
                    return false;
                } else {
                    ((MusicSearchRowViewHolder) this.second).listener.onSearchResultSelected((PlaylistSearchResult) musicPlaylistSource);
                    return true;
                }
            }
            // Type 1 routes by the source's concrete type to the playlist row holder's listener.
            musicPlaylistSource = (MusicPlaylistSource) this.first;
            if (musicPlaylistSource instanceof MusicSearchPlaylist) {
                ((PlaylistRowHolder) this.second).listener.onPlaylistSelected((MusicSearchPlaylist) musicPlaylistSource);
                return true;
            } else if (!(musicPlaylistSource instanceof PlaylistSearchResult)) {
                return false;
            } else {
                ((PlaylistRowHolder) this.second).listener.onSearchResultSelected((PlaylistSearchResult) musicPlaylistSource);
                return true;
            }
        }
        MediaThumbnailHolder mediaThumbnailHolder = (MediaThumbnailHolder) this.second;
        // The medium is forwarded only when the thumbnail currently shows a ThumbnailDrawable and
        // a medium is bound; the tap returns true either way.
        if (mediaThumbnailHolder.thumbnailView.getDrawable() instanceof ThumbnailDrawable) {
            Medium medium = mediaThumbnailHolder.medium;
            if (medium != null) {
                ((MediaSelectionListener) this.first).onMediumSelected(medium);
            }
        }
        return true;
    }
}
