/*
 * Runs one of four music, list and asset-download actions as a no-argument function, picked by
 * kind on each call, with the same nine fields cast to different types per kind. Kind 0 logs and
 * toggles music playback, preparing the data source and choosing a seek position before playing.
 * Kind 1 handles a tap that first records an item id and acts on the second tap. Kind 2 triggers a
 * handle and launches a suspend function at an index; any other kind reports an avatar asset
 * result and resumes a waiting continuation.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.google.common.collect.ImmutableMap;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.remoteassetdownloader.RemoteAssetDownloader$downloadRemoteAssetsRateLimited$3$1;

import java.util.AbstractMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicPlaybackTask extends Lambda implements Function0 {
    public final int kind;
    public final Object deferred;
    public final Object cancelFlag;
    public final Object session;
    public final Object track;
    public final Object stateHolder;
    public final int index;
    public final Object flag;
    public final Object callbackHolder;

    public MusicPlaybackTask(int index, int fallbackCheck, Object key,
                                  Object playerState, Object musicData, Object session,
                                  Object webView, Object logger, Object controller) {
        // Arguments are stored under other field names: fallbackCheck becomes kind, musicData
        // becomes deferred, session becomes cancelFlag, controller becomes session, logger becomes
        // track, webView becomes stateHolder, key becomes flag and playerState becomes
        // callbackHolder.
        super(0);
        this.kind = fallbackCheck;
        this.deferred = musicData;
        this.cancelFlag = session;
        this.session = controller;
        this.track = logger;
        this.stateHolder = webView;
        this.index = index;
        this.flag = key;
        this.callbackHolder = playerState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                MediaPlayerControls controls = (MediaPlayerControls) this.cancelFlag;
                boolean playing = CollectionUtils4.isEqual(controls.getPlaybackState(), PlaybackState10.Playing);
                MusicClipLogger logger = MusicClipLogger.instance;
                UserSession session = (UserSession) this.session;
                SearchLogName searchLog = (SearchLogName) this.track;
                // The logged command is the opposite of the current state: playing logs STOP and
                // pauses, and anything else logs PLAY and plays. The logging happens first.
                PlaybackCommand cmd = playing ? PlaybackCommand.STOP : PlaybackCommand.PLAY;
                MusicTrackModel model = (MusicTrackModel) this.deferred;
                String trackTitle = model.trackTitle;
                String artistName = model.artistName;
                String artistId = model.artistId;
                String trackId = model.trackId;
                String durationKey = model.durationKey;
                String durationKey2 = model.durationKey2;
                logger.logPlaybackAction(cmd, null, searchLog, session, null, null, trackTitle, artistName, artistId, trackId, durationKey, durationKey2);
                if (playing) {
                    controls.setPaused(true);
                    break;
                }
                AdDataSource dataSource = (AdDataSource) this.stateHolder;
                // The data source is prepared only when it is not already ready, and always before
                // play is called.
                if (!dataSource.isReady()) {
                    dataSource.prepare();
                }
                MutableState durationState = (MutableState) this.flag;
                SubListableList remaining = PlaybackDefaults.DEFAULT;
                long seekPosition;
                // Only the first play while the flag state is unset resumes from a saved spot. The
                // flag is marked, then the stored number is used, or index when none is stored,
                // and later plays start at 0. For example, a stored 4000 seeks to 4000 once, and
                // the next play seeks to 0.
                if (!HashUtils3.isSet(durationState)) {
                    StateHelpers.markSet(durationState);
                    Number stored = (Number) ObjectHelpers.getStateValue(this.callbackHolder);
                    if (stored != null) {
                        seekPosition = stored.intValue();
                    } else {
                        seekPosition = this.index;
                    }
                } else {
                    seekPosition = 0;
                }
                controls.play(model.playbackUrl, seekPosition, model.playbackManifest, durationKey, durationKey2, null);
                break;
            }
            case 1: {
                MutableState state = (MutableState) this.stateHolder;
                Object currentId = state.getValue();
                TappableItem item = (TappableItem) this.cancelFlag;
                String itemId = item.id;
                SuspendFunction2 continuation;
                // A tap on the item already held in state logs ITEM_TAP, selects it and launches
                // the deferred work. A tap on another item only stores its id and launches the
                // session work with the index, so one item needs two taps to be selected.
                if (Preconditions.areEqual(currentId, itemId)) {
                    ItemListener3 listener = (ItemListener3) this.callbackHolder;
                    if (listener != null) {
                        ItemAction tap = ItemAction.ITEM_TAP;
                        String tag = item.loggingKey;
                        listener.onAction(tap, null, this.index, tag, null);
                    }
                    ComposeUtils2.select(this.flag, item);
                    continuation = new SuspendWrapper(this.deferred, null, 29);
                } else {
                    state.setValue(itemId);
                    continuation = new ContinuationState(this.session, null, this.index, 10);
                }
                CollectionUtils4.launch(continuation, (CoroutineScopeHolder) this.track);
                break;
            }
            case 2: {
                ((ActionHandle) this.flag).trigger();
                Object scope = this.cancelFlag;
                SuspendFunction2 suspend = (SuspendFunction2) scope;
                Object idx = this.callbackHolder;
                ComposeUtils.launchAt(idx, suspend, this.index);
                break;
            }
            default: {
                // Reached for every kind other than 0, 1 and 2.
                AssetDownloadManager manager = (AssetDownloadManager) this.session;
                AbstractMap effects = manager.downloadResults;
                ThreadSummary2 summary = (ThreadSummary2) this.track;
                String threadKey = summary.threadId;
                Object cached = effects.get(threadKey);
                String avatarUrl = summary.avatarUrl;
                // 2 when the asset is already available, 3 otherwise
                short flag = 2;
                // With no avatar URL, the success callback runs and finish gets code 2 without any
                // lookup.
                if (avatarUrl != null) {
                    StateStream cacheRef = manager.xplatEffectManager;
                    // The effect manager must be initialized when an avatar URL is present;
                    // otherwise this throws before any callback or finish runs.
                    if (cacheRef == null) {
                        Preconditions.throwUninitialized("xplatEffectManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ImmutableMap model;
                    model = (ImmutableMap) cacheRef.getAssetsByEffect().get(threadKey);
                    boolean excluded2 = (model != null) && model.containsKey(avatarUrl);
                    // Success needs both a cached result equal to the no-error code and the
                    // thread's asset map holding the avatar URL. For example, an error code with
                    // the URL present still runs the other callback and passes 3.
                    if (cached == AssetDownloadError.RemoteAssetDownloadErrorCodeNone && excluded2) {
                        CollectionUtils4.runCallback(this.flag);
                    } else {
                        CollectionUtils4.runCallback(this.callbackHolder);
                        flag = 3;
                    }
                } else {
                    CollectionUtils4.runCallback(this.flag);
                }
                RemoteAssetDownloader$downloadRemoteAssetsRateLimited$3$1.finish(
                    manager,
                    (AtomicBoolean) this.cancelFlag,
                    (AtomicBoolean) this.stateHolder,
                    this.index,
                    flag
                );
                ActionHost2 continuation = (ActionHost2) this.deferred;
                // finish always runs first, and the continuation is resumed only while it is still
                // active.
                if (continuation.isActive()) {
                    continuation.resumeWith(Unit.INSTANCE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
