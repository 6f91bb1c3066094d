/*
 * Handles two music and entity actions, chosen by mode, from untyped fields cast per branch. Mode
 * 0 logs a song preview tap when the event is sampled. It then stops playback when autoPlay is
 * set, or starts looping playback of the track and restores or loads its position otherwise. Mode
 * 1 logs an entity tap and then either passes the media id to a function or invokes two stored
 * functions. Any other mode does nothing and returns null.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicPreviewAction extends LambdaBase implements Function0 {
    public final int mode;
    public final Object session;
    public final Object category;
    public final Object entry;
    public final String searchText;
    public final boolean autoPlay;
    public final Object viewModel;
    public final Object track;
    public final Object playerState;

    /**
     * mode and autoPlay come last, and the parameter order differs from the field order.
     */
    public MusicPreviewAction(Object playerState, Object entry, Object track, Object viewModel, Object category, Object session, String searchText, int mode, boolean autoPlay) {
        super(0);
        this.mode = mode;
        this.session = session;
        this.category = category;
        this.entry = entry;
        this.searchText = searchText;
        this.autoPlay = autoPlay;
        this.viewModel = viewModel;
        this.track = track;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        int i = this.mode;
        if (i == 0) {
            UserSession userSession = (UserSession) this.session;
            AnalyticsModule module = (AnalyticsModule) this.category;
            BrowserCategory browserCategory = (BrowserCategory) this.entry;
            String searchText = this.searchText;
            boolean autoPlay = this.autoPlay;
            // STOP is logged only when autoPlay is set and the player is currently playing. In
            // every other case PLAY is logged, including autoPlay with nothing playing.
            PlaybackAction playbackAction = autoPlay && ((PlayerUiState) CommonUtils.getStateValue(this.playerState)).isPlaying ? PlaybackAction.STOP : PlaybackAction.PLAY;
            PlaybackController controller = (PlaybackController) this.viewModel;
            String sessionId = controller.sessionId;
            String browserSessionId = controller.browserSessionId;
            MusicTrackModel model = (MusicTrackModel) this.track;
            String title = model.title;
            String artistName = model.artistName;
            String trackId = model.trackId;
            String clusterId = model.clusterId;
            ArgumentChecks.requireAll(userSession, module, sessionId);
            Preconditions.checkNotNullValue(browserSessionId);
            LoggerEvent event = KotlinHelpers.wrapEvent(AnalyticsLoggerFactory.getLogger(module, userSession).newEvent("barcelona_audio_browser_song_entity_preview_tap"), 41);
            // Fields are added and the event is sent only when the event is sampled. The playback
            // steps below run either way.
            if (KotlinHelpers.isSampled(event)) {
                event.putString("module_name", module.moduleName);
                event.putValue(browserCategory, "category");
                CallbackUtils.addActionFields(playbackAction, event, "playback_action", sessionId);
                ApiParamsBuilder.addTrackFields(event, browserSessionId, title, artistName, trackId);
                AudioLoggingUtils.addAudioId(event, userSession, clusterId == null ? "" : clusterId);
                event.putString("search_text", searchText);
                event.send();
            }
            // Playback follows autoPlay alone, not the logged action: autoPlay stops playback even
            // when the player is idle.
            if (autoPlay) {
                controller.stopPlayback();
            } else {
                AudioPlayer player = controller.player;
                player.setLooping(true);
                String audioUrl = model.audioUrl;
                String audioManifest = model.audioManifest;
                // The cluster id is preferred as the audio id, and the track id is used when it is
                // null.
                String audioId = clusterId == null ? trackId : clusterId;
                AudioType type = AudioType.MUSIC;
                Integer durationMs = model.durationMs;
                player.setDataSource(new MusicDataSource(null, null, type, durationMs, audioUrl, audioManifest, audioId, null, null), controller.playerOwner, null, 0, -1, -1,
                        false);
                player.play();
                // Only the first start time is used, and only when it is positive. For example,
                // [15000, 30000] seeks to 15000 ms, while an empty list or 0 makes no seek.
                Number startTime = (Number) ListUtils.firstOrNull(model.startTimesMs);
                if (startTime != null) {
                    int startMs = startTime.intValue();
                    if (startMs > 0) {
                        player.seekTo(startMs);
                    }
                }
                // A position already stored for this track id is written into the UI state
                // directly. Without one, a PreviewLoadTask is launched in the controller's scope
                // instead.
                Integer position = (Integer) controller.positionsByTrackId.get(trackId);
                if (position != null) {
                    AtomicStateFlow uiState = controller.uiState;
                    Object value;
                    // Retry until the state is replaced without a concurrent change in between.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            PlayerUiState.copy(model, null, (PlayerUiState) value, position, null, null, null, 3901, true, false, false,
                            false, false))) {
                    }
                } else {
                    TaskScope scope = ScopeProvider.getScope(controller);
                    CommonUtils.launch(new PreviewLoadTask(model, controller, null, 35), scope);
                }
            }
            unit = Unit.INSTANCE;
        } else if (i != 1) {
            unit = null;
        } else {
            // The tap is logged with the linked entity's key, or with null when there is no linked
            // entity.
            AdTrackingLogger adTrackingLogger = AdTrackingLogger.INSTANCE;
            UserSession userSession = (UserSession) this.viewModel;
            ModuleInfo moduleInfo = (ModuleInfo) this.entry;
            String mediaId = this.searchText;
            CohostAction cohostAction = CohostAction.ENTITY_TAP;
            LinkedEntity linkedEntity = (LinkedEntity) this.track;
            adTrackingLogger.logTap(linkedEntity != null ? ThreadSummaryMapper.toKey(linkedEntity) : null, cohostAction, moduleInfo, userSession, mediaId);
            // With autoPlay, the category function receives the media id, and nothing is invoked
            // when the id is null. Without autoPlay, playerState and then session are invoked as
            // functions.
            if (this.autoPlay) {
                if (mediaId != null) {
                    KotlinHelpers.invokeWith(this.category, mediaId);
                }
            } else {
                CommonUtils.invokeFunction(this.playerState);
                CommonUtils.invokeFunction(this.session);
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
