/*
 * Runs one of several small jobs in a Function0, picked by the kind code given to the constructor.
 * firstArg and secondArg are cast to whatever types that kind needs. Kinds 1 to 9 mostly read the
 * playback listener of the PlayerController3 held in secondArg and forward an event to it. Kind 0
 * builds an app-info provider from a Context and a session. Kind 10 writes a stored value back
 * into a store. Any other code runs firstArg as a Function0.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchCallable extends LambdaBase implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchCallable(int kind, Object firstArg, Object secondArg) {
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // Every branch except kind 0 and the default returns Unit.INSTANCE.
        switch (kind) {
            // Kind 0 returns a new AppInfoProvider that holds the context, its package manager,
            // the shared ConfigHolder, the session and the session's promo exposure flag.
            case 0: {
                Context context = (Context) firstArg;
                if (context != null) {
                    UserSession session = (UserSession) secondArg;
                    boolean isExposed = PromoExposureChecker.isExposed(session);
                    PackageManager packageManager = context.getPackageManager();
                    NullChecks.checkNotNullExpressionValue(packageManager);
                    ConfigHolder configHolder = ConfigHolder.sharedInstance.get();
                    return new AppInfoProvider(context, packageManager, configHolder, session, isExposed);
                }
                // This point is reached only when the context is null, so the null check fails and
                // an exception is thrown rather than returning.
                NullChecks.checkNotNull(context);
                throw ExceptionFactory.createAndThrow();
            }
            case 1: {
                PlaybackListener listener = ((PlayerController3) secondArg).playbackListener;
                if (listener != null) {
                    listener.onTracksChanged((List) firstArg);
                }
                return Unit.INSTANCE;
            }
            // Kinds 2 and 4 fire only if firstArg is still the controller's current listener. An
            // event captured for a listener that has since been replaced is dropped.
            case 2: {
                PlaybackListener listener = (PlaybackListener) firstArg;
                if (listener == ((PlayerController3) secondArg).playbackListener && listener != null) {
                    listener.onPlaybackReady();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 does nothing and only returns Unit.
            case 3:
                return Unit.INSTANCE;
            case 4: {
                PlaybackListener listener = (PlaybackListener) firstArg;
                if (listener == ((PlayerController3) secondArg).playbackListener && listener != null) {
                    listener.onPlaybackEnded();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 passes the MediaTrackInfo to the controller's track sink when one is set.
            case 5: {
                PlayerController3 controller = (PlayerController3) secondArg;
                java.util.Set observers = PlayerController3.observers;
                Track5 track = controller.trackSink;
                if (track != null) {
                    track.setFormat((MediaTrackInfo) firstArg);
                }
                return Unit.INSTANCE;
            }
            // Kind 6 sends the media item's snapshot to the listener. It then updates the
            // viewability tracker kept for this surface and media id.
            case 6: {
                PlayerController3 controller = (PlayerController3) secondArg;
                PlaybackListener listener = controller.playbackListener;
                if (listener != null) {
                    listener.onSnapshot(((MediaItem11) firstArg).toSnapshot());
                }
                MediaItem9 mediaItem = controller.mediaItem;
                String mediaId = mediaItem != null ? mediaItem.mediaId : null;
                View surface = controller.surfaceHolder.view;
                boolean loggingEnabled = ImpressionTracker3.loggingEnabled;
                // Without a media id there is no tracker key, so the viewability update is
                // skipped.
                if (mediaId != null) {
                    String key = ImpressionTracker3.getViewKey(surface, mediaId);
                    ViewabilityTracker2 tracker = (ViewabilityTracker2) ImpressionTracker3.viewStates.get(key);
                    if (tracker != null) {
                        // The "started_playing" event and the isVisible entry share one
                        // elapsed-realtime timestamp, which maps to the current playback position.
                        long now = SystemClock.elapsedRealtime();
                        long pos = ViewabilityTracker2.getCurrentPosition(tracker, mediaId);
                        ImpressionData state = tracker.state;
                        ViewabilityTracker2.addEvent(tracker, "started_playing", state.view, pos, now);
                        state.isVisible.put(now, pos);
                        // usesTextureView stays null when the tracked player is gone. Otherwise it
                        // records whether that player's controller surface is a TextureView.
                        PlayerState2 player = (PlayerState2) tracker.viewRef.get();
                        Boolean instance = null;
                        if (player != null) {
                            PlayerController3 c3 = player.controller;
                            instance = (c3 != null ? c3.surfaceHolder.view : null) instanceof TextureView;
                        }
                        state.usesTextureView = instance;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PlaybackListener listener = ((PlayerController3) secondArg).playbackListener;
                if (listener != null) {
                    listener.onPlaybackError((PlaybackError) firstArg);
                }
                return Unit.INSTANCE;
            }
            // Kind 8 chooses one callback from the event's counters. A zero firstFrameMs reports
            // the first frame. Otherwise a zero stall time with at least one buffer reports a
            // buffer end. Any other mix of values is ignored.
            case 8: {
                PlaybackListener listener = ((PlayerController3) secondArg).playbackListener;
                if (listener != null) {
                    PlaybackEvent event = (PlaybackEvent) firstArg;
                    if (event.firstFrameMs == 0L) {
                        listener.onFirstFrame(event.payload);
                    } else if (event.stallTimeMs == 0L && event.bufferCount > 0) {
                        listener.onBufferEnd(event.payload);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PlaybackListener listener = ((PlayerController3) secondArg).playbackListener;
                if (listener != null) {
                    listener.onQualityChanged((QualityInfo) firstArg);
                }
                return Unit.INSTANCE;
            }
            // Kind 10 writes the holder's current value into the store with the flag false, and
            // skips a null value.
            case 10: {
                StoredValue prev = (StoredValue) ((StateHolder31) firstArg).getValue();
                if (prev != null) {
                    ((StateStoreHolder) secondArg).getStore().put(prev, false);
                }
                return Unit.INSTANCE;
            }
            // Kinds 11 and above, and negative kinds, reach this branch, which returns whatever
            // the firstArg function returns.
            default:
                return ((Function0) firstArg).invoke();
        }
    }
}
