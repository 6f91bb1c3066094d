/*
 * Picks and builds the media source for one stream item from the item's own tests. Unsupported and
 * invalid items throw. Photos get a PhotoMediaSource that needs userSessionProvider. Items that
 * are not playback-tracked get either a LiveMediaSource or an ExportSuccess pipeline built from
 * the encoder, pipeline and frame factories. Playback-tracked items get a PlaybackTimeTracker.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.ExecutorService;

public final class MediaSourceFactory {

    public Context context;
    public EncoderFactory encoderFactory;
    public RendererFactory pipelineFactory;
    public StateSource frameSource;
    public DataSourceFactory2 fileFactory;
    public PlayerConfig userSessionProvider;

    /**
     * The checks run in this fixed order, so an item that is both unsupported and a photo throws
     * before any photo handling.
     */
    public final AudioTrackSource createMediaSource(ResizeResult resizeResult, StreamItem streamItem, SourceOptions mediaSourceOptions, MediaListener listener, ExecutorService executorService, long path, boolean batchId, boolean z2) {
        Preconditions.requireNonNull(streamItem);
        if (streamItem.isUnsupported()) {
            throw ViewUtils.newUnsupportedException();
        }
        // An invalid item fails with an IllegalStateException rather than the unsupported
        // exception above.
        if (streamItem.isInvalid()) {
            throw CollectionUtils4.newIllegalStateException(StringTable5.getString(540));
        }
        AudioTrackSource result;
        if (streamItem.isPhoto()) {
            PlayerConfig playerConfig = this.userSessionProvider;
            // The photo branch alone depends on userSessionProvider; with it null, photos fail
            // while the other kinds still build.
            if (playerConfig == null) {
                throw CollectionUtils4.newIllegalStateException(StringTable5.getString(611));
            }
            Context context = this.context;
            ValueSource mediaSessionDataSource = playerConfig.getSessionSource();
            Preconditions.requireNonNull(context);
            PhotoMediaSource mediaSource = new PhotoMediaSource();
            result = mediaSource;
            mediaSource.context = context;
            mediaSource.provider = mediaSessionDataSource;
            mediaSource.options = mediaSourceOptions;
            mediaSource.listener = listener;
            mediaSource.name = new SourceName("photo");
            mediaSource.state = new SourceState("photo", 0L, 0L);
            mediaSource.callerContext = CallerContext.A01(StringTable5.getString(652));
            // The new photo source starts with priority -1.
            mediaSource.priority = -1;
            mediaSource.frameDuration = FrameDuration.frameDurationSeconds;
        } else if (!streamItem.isPlaybackTracked()) {
            // Live items are checked only after playback tracking has been ruled out, and get an
            // offset of -1.
            if (streamItem.isLive()) {
                Context context2 = this.context;
                Preconditions.requireNonNull(context2);
                LiveMediaSource liveMediaSource = new LiveMediaSource();
                liveMediaSource.context = context2;
                liveMediaSource.options = mediaSourceOptions;
                liveMediaSource.listener = listener;
                liveMediaSource.offsetMs = -1L;
                return liveMediaSource;
            }
            Context context3 = this.context;
            EncoderFactory encoder = this.encoderFactory;
            RendererFactory audioMixer = this.pipelineFactory;
            StateSource audioProcessor = this.frameSource;
            // resizeResult, executorService, path, batchId and z2 are used only in this branch;
            // the eleventh argument is always false here.
            return new ExportSuccess(context3, audioMixer, resizeResult, audioProcessor, encoder, mediaSourceOptions, listener, executorService, path, batchId, false, z2);
        } else {
            Context context5 = this.context;
            Preconditions.requireNonNull(context5);
            PlaybackTimeTracker playbackEndTimeTracker = new PlaybackTimeTracker();
            result = playbackEndTimeTracker;
            playbackEndTimeTracker.context = context5;
            playbackEndTimeTracker.player = mediaSourceOptions;
            playbackEndTimeTracker.sessionFactory = listener;
            playbackEndTimeTracker.clock = new SourceName("");
            playbackEndTimeTracker.timer = new SourceState("", 0L, 0L);
            // The tracker starts with empty name and state and a position of -1.
            playbackEndTimeTracker.position = -1L;
        }
        return result;
    }
}
