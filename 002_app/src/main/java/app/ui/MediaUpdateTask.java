/*
 * Handles a tap on a media item. It notifies AmaCaptionHandler, then looks up the session's cached
 * media and checks whether it is flagged. If it is not, it logs a view and submits a request built
 * from the stored strings and the track details. The state holder must be a MusicTrackState,
 * because its details supply the playback info and the download flag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaUpdateTask extends LambdaBase implements Function0 {
    public final AmaCaptionHandler $repository;
    public final ListItem9 $stateHolder;
    public final UserSession $userSession;
    public final String $mediaId;

    public final String $caption;
    public final String $source;
    public final String $author;
    public final String $label;
    public final String $extra;

    public MediaUpdateTask(AmaCaptionHandler amaCaptionHandler, ListItem9 listItem9, UserSession userSession, String str, String str2, String str3, String str4, String str5, String str6) {
        super(0);
        $repository = amaCaptionHandler;
        $mediaId = str;
        $userSession = userSession;
        $caption = str2;
        $source = str3;
        $author = str4;
        $label = str5;
        $extra = str6;
        $stateHolder = listItem9;
    }

    @Override
    public final Object invoke() {
        AmaCaptionHandler amaCaptionHandler = $repository;
        String str = $mediaId;
        amaCaptionHandler.onMediaTapped(str);
        MediaModel4 mediaModel4 = AdsCache.forSession($userSession).getMedia(str);
        Boolean bool = mediaModel4 != null ? mediaModel4.metadata.flagged : null;
        // A missing media entry or a null flag gives null, which does not equal TRUE, so only an
        // explicit true stops here; onMediaTapped has already run by then either way.
        if (Boolean.valueOf(true).equals(bool)) {
            return Unit.INSTANCE;
        }
        AnalyticsReporter.logMediaView(str);
        String str2 = $caption;
        String str3 = $source;
        String str4 = $author;
        String str5 = $label;
        String str6 = $extra;
        Boolean bool2 = false;
        TrackDetails details = ((MusicTrackState) $stateHolder).details;
        boolean allowDownload = details.allowDownload;
        // The other positional arguments are fixed: false first, null in six slots, and true
        // second-last.
        amaCaptionHandler.submitRequest(bool2, null, str, str2, str3, str4, str5, str6, null, null, null, 
                details.playbackInfo, null, null, true, allowDownload);
        return Unit.INSTANCE;
    }
}
