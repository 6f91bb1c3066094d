/*
 * Click handler that notifies the video player, builds a MediaScope for the clicked item, and
 * passes it to callback together with key and avatarSpec.mediaKey. The scope comes from
 * scopeLoader.createScope when a video, a player and an audio controller are all present and
 * avatarSpec.disableScope is false, and from AdTracking.scopeFor otherwise.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SessionCallback2 extends _6jZ implements Function0 {
    public final VideoPlayerController playerController;
    public final VideoItem videoItem;
    public final AudioController audioController;
    public final AvatarSpec avatarSpec;
    public final ScopeLoader scopeLoader;
    public final UserSession userSession;
    public final Function3 callback;
    public final String key;

    public SessionCallback2(ScopeLoader scopeLoader, AudioController audioController, AvatarSpec avatarSpec, UserSession userSession, VideoPlayerController playerController, VideoItem videoItem, String str, Function3 function3) {
        super(0);
        this.playerController = playerController;
        this.videoItem = videoItem;
        this.audioController = audioController;
        this.avatarSpec = avatarSpec;
        this.scopeLoader = scopeLoader;
        this.userSession = userSession;
        this.callback = function3;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        VideoPlayerController controller = this.playerController;
        if (controller != null) {
            controller.notifyClick();
        }
        VideoItem video = this.videoItem;
        AudioController audio;
        MediaScope scope;
        // avatarSpec is read for mediaKey on every call, so it must be non-null even on the
        // fallback path.
        if (video != null && controller != null && (audio = this.audioController) != null && !this.avatarSpec.disableScope) {
            scope = this.scopeLoader.createScope(audio, this.userSession, controller, video.mediaId);
        } else {
            AudioController fallbackAudio = this.audioController;
            // With no audioController the readiness flag defaults to true, and controller may be
            // null when passed here.
            scope = AdTracking.scopeFor(controller, fallbackAudio != null ? fallbackAudio.isAudioReady() : true);
        }
        this.callback.invoke(this.key, this.avatarSpec.mediaKey, scope);
        return Unit.INSTANCE;
    }
}
