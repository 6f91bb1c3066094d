/*
 * Reacts to music-browser events on the highlights edit surface, logging each through MusicLogger
 * with the "music_highlights_edit" surface, the session's user id, the prompt sticker's music
 * session id and the entry point. Submitting a non-empty track list launches TrackBrowseCoroutine
 * on the activity's lifecycle scope with the selected and browse lists. An empty state closes the
 * bottom sheet; showBrowseResults, showLoading and showTrack do nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicBrowseCategory;

import java.util.List;

public final class MusicHighlightsEditListener implements MusicBrowseView {
    public final BottomSheetManager callback;
    public final String entryPoint;
    public final List selectedTracks;
    public final UserSession session;
    public final PromptStickerItem musicContext;
    public final Activity activity;
    public final List browseTracks;

    /**
     * Parameter order differs from field order; promptStickerItem supplies musicContext, which
     * holds the session id and caption.
     */
    public MusicHighlightsEditListener(Activity activity, UserSession session, BottomSheetManager callback, PromptStickerItem promptStickerItem, String entryPoint, List selectedTracks, List browseTracks) {
        this.callback = callback;
        this.session = session;
        this.musicContext = promptStickerItem;
        this.entryPoint = entryPoint;
        this.activity = activity;
        this.selectedTracks = selectedTracks;
        this.browseTracks = browseTracks;
    }

    @Override
    public final void showCategory(Integer position, int trackSize, boolean isSelecting) {
        UserSession userSession = this.session;
        String musicSessionId = this.musicContext.musicSessionId;
        String entryPoint = this.entryPoint;
        MusicEventType eventType = isSelecting ? MusicEventType.TRACK_SELECT : MusicEventType.TRACK_DESELECT;
        String userId = userSession.userId;
        // isSelecting picks TRACK_SELECT or TRACK_DESELECT; trackSize and position are logged
        // exactly as given.
        MusicLogger.logEvent(eventType, userSession, trackSize, position, "music_highlights_edit", userId, musicSessionId, entryPoint, null);
    }

    @Override
    public final void showBrowseResults(ListItem5 category, MusicBrowseCategory browseCategory, MusicMode source, Integer pageNumber, String query) {
    }

    @Override
    public final void showTracks(List tracks) {
        RuntimeChecks.requireNonNull(tracks);
        UserSession userSession = this.session;
        MusicEventType eventType = MusicEventType.BROWSER_NEXT_TAP;
        String userId = userSession.userId;
        PromptStickerItem musicContext = this.musicContext;
        String musicSessionId = musicContext.musicSessionId;
        // The next tap is logged with the track count even for an empty list; only the launch
        // below depends on the list being non-empty.
        MusicLogger.logEvent(eventType, userSession, ViewUtils.countOf(tracks), null, "music_highlights_edit", userId, musicSessionId, this.entryPoint, null);
        if (!tracks.isEmpty()) {
            Activity activity = this.activity;
            Context context = activity.getApplicationContext();
            String caption = musicContext.caption;
            // A missing caption becomes an empty string before it reaches the coroutine.
            if (caption == null) {
                caption = "";
            }
            // The activity is cast to LifecycleHost, so it must implement that type or this throws
            // ClassCastException.
            CoroutineScope2 scope = ViewHelpers2.getLifecycleCoroutineScope((LifecycleHost) activity);
            List selected = this.selectedTracks;
            List browse = this.browseTracks;
            BottomSheetManager callback = this.callback;
            UserSession userSession2 = this.session;
            // The coroutine receives both the activity and its application context, plus the
            // submitted tracks alongside both stored lists.
            CollectionUtils.launch(new TrackBrowseCoroutine(activity, context, null, userSession2, callback, musicSessionId, caption, selected, tracks, browse, null), scope);
        }
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showTrack(ChatTarget track) {
    }

    @Override
    public final void onTrackAdded(ListItem5 item) {
        RuntimeChecks.requireNonNull(item);
        UserSession userSession = this.session;
        // Logs DID_TAP_ALBUM_COVER_EDIT after the item passes the non-null check.
        MusicLogger.logEvent(MusicEventType.DID_TAP_ALBUM_COVER_EDIT, userSession, null, null, "music_highlights_edit", userSession.userId, this.musicContext.musicSessionId, this.entryPoint, null);
    }

    @Override
    public final void onTrackRemoved(ListItem5 item) {
        RuntimeChecks.requireNonNull(item);
        UserSession userSession = this.session;
        // Logs DID_EDIT_SONG_CLIP after the item passes the non-null check.
        MusicLogger.logEvent(MusicEventType.DID_EDIT_SONG_CLIP, userSession, null, null, "music_highlights_edit", userSession.userId, this.musicContext.musicSessionId, this.entryPoint, null);
    }

    @Override
    public final void onEmptyState() {
        this.callback.close();
    }
}
