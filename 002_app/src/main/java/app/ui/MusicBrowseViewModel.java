/*
 * Drives a music preview player. startPreview resets state, sets the AudioPlayer's source and
 * selection, prepares the track's data source with this view model as the listener, and publishes
 * the selected track and effect id. The player's callbacks then feed back in: onSourceLoaded
 * computes the preview window (start offset, a length of 30000 ms scaled by the track's volume
 * level, remaining time), onProgressUpdate turns positions into a progress fraction and handles
 * the window end, and onPlaybackError counts effect failures and falls back to the unwrapped
 * track. Most callbacks end in syncPlaybackState, which maps the player's state code into
 * playbackState. Shared state lives in the MutableValueFlow fields plus handler and
 * progressRunnable, all of which resetState clears.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicDataSource;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MusicBrowseViewModel extends BaseViewModel implements PlaybackListener {
    public AudioPlayer mediaPlayer;
    public PlaybackContext playbackContext;
    public EntryPoint entryPoint;
    public UserSession userSession;
    public StateFlowHolder3 lifecycleSubscription;
    public ListItem5 lastTrack;
    public LazyValue3 visibilityState;
    public MediaType mediaType;
    /**
     * When true, the window keeps only a 2000 ms tail (scaled by volume level) before the track
     * end, and reaching the window end loops back and emits a completion event instead of pausing.
     */
    public boolean isRangeSelected;
    public Handler handler;
    public Runnable progressRunnable;
    public Long pendingTimestamp;
    /**
     * Cancelled and nulled by resetState.
     */
    public Cancellable7 playbackCallback;

    public StateFlow2 positionFlow;
    public StateFlow2 durationFlow;
    public StateFlow2 progressFlow;
    public StateFlow2 fadeFlow;
    public StateFlow2 effectFlow;
    public StateFlow2 errorFlow;
    /**
     * Holds the effect id string; an id that AudioFilterType.fromString resolves to a filter
     * counts as an active effect for failure counting and the error fallback.
     */
    public MutableValueFlow audioEffectId;
    public MutableValueFlow previewLengthMs;
    /**
     * Denominator of the progress fraction in onProgressUpdate; zero or less skips progress
     * updates.
     */
    public MutableValueFlow remainingMs;
    public MutableValueFlow positionMs;
    public MutableValueFlow playbackState;
    public MutableValueFlow selectedTrack;
    public MutableValueFlow errorState;
    public MutableValueFlow progressFraction;
    public MutableValueFlow audioEffectsDisabled;
    public MutableValueFlow audioSessionState;
    public MutableValueFlow windowStartState;
    public List tracks;
    /**
     * Counts playback errors while an effect is active; onPlayerStarted resets it to zero when an
     * effect is active, and at 2 or more audioEffectsDisabled is set.
     */
    public int consecutiveFailures;
    /**
     * Set by playPreview and startPreview, cleared by pausePreview; onSourceLoaded reads it to
     * choose between starting playback and only seeking.
     */
    public boolean shouldPlay;
    public StateFlow2 playbackStateFlow;
    public StateFlow2 currentTrackFlow;
    public StateFlow2 volumeFlow;
    public StateFlow2 readyFlow;
    public StateFlow2 selectionFlow;
    public StateFlow2 progressStateFlow;
    public SourceEmitter completionEvents;
    public StateSource primaryStateSource;
    public StateSource secondaryStateSource;
    public java.util.Map analyticsParams;

    /**
     * Reads currentTrackFlow's latest value, which is null when no track is current.
     */
    public static ListItem5 getCurrentTrack(MusicBrowseViewModel viewModel) {
        return (ListItem5) viewModel.currentTrackFlow.getValue();
    }

    // Maps the player's state code (0 unset, 1 preparing, 2 started) to a playback state
    private final PlaybackState toPlaybackState(Integer stateCode) {
        int code = stateCode.intValue();
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    // Any code other than 0, 1 or 2 has no matching state and throws.
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                // Code 2 alone doesn't separate playing from paused, so the player's isPlaying
                // decides.
                if (this.mediaPlayer.isPlaying()) {
                    return PlaybackState.PLAYING;
                }
                return PlaybackState.PAUSED;
            }
            return PlaybackState.PREPARING;
        }
        return PlaybackState.UNSET;
    }

    /**
     * Gives the window start only while a range is selected, otherwise null.
     */
    public static Integer getSelectedRangeStart(MusicBrowseViewModel viewModel) {
        if (viewModel.isRangeSelected) {
            return (Integer) viewModel.positionMs.getValue();
        }
        return null;
    }

    /**
     * Restarts playback from the window start in positionMs; used when the window ends in range
     * mode, on completion, and when a loaded source should play.
     */
    public static final void seekToPreviewStart(MusicBrowseViewModel viewModel) {
        AudioPlayer player = viewModel.mediaPlayer;
        player.seekTo(SharedHelpers2.getIntValue(viewModel.positionMs));
        player.play();
    }

    public static final void syncPlaybackState(MusicBrowseViewModel viewModel) {
        AudioPlayer player = viewModel.mediaPlayer;
        MusicDataSource source = player.getCurrentSource();
        Integer stateCode;
        // With no current source, or no state code for it, IntegerConstants.DEFAULT is mapped
        // instead.
        if (source == null || (stateCode = player.getStateCode(source)) == null) {
            stateCode = IntegerConstants.DEFAULT;
        }
        viewModel.playbackState.publish(viewModel.toPlaybackState(stateCode));
    }

    /**
     * Clamps a requested start into the track and recomputes the window values; nothing changes
     * until the player reports a positive duration.
     */
    public static final void updatePreviewWindow(MusicBrowseViewModel viewModel, int startMs) {
        int durationMs = viewModel.mediaPlayer.getDuration();
        if (durationMs > 0) {
            ListItem5 track = getCurrentTrack(viewModel);
            Number volumeLevel;
            if (track != null) {
                volumeLevel = track.getVolumeLevel();
            } else {
                volumeLevel = null;
            }
            // Default window length is 30000 ms; a track volume level rescales it through
            // ScaleUtils.
            int previewLength = 30000;
            if (volumeLevel != null) {
                previewLength = ScaleUtils.scaleDuration(30000, volumeLevel.floatValue());
            }
            // The start may not leave less than the minimum tail before the end of the track
            int maxStart = durationMs - (viewModel.isRangeSelected
                    ? volumeLevel != null ? ScaleUtils.scaleDuration(2000, volumeLevel.floatValue()) : 2000
                    : previewLength);
            // Example without volume level or range: a 20000 ms track gives maxStart 20000 - 30000
            // = -10000, clamped to 0, so the start becomes 0 and the window length 20000.
            if (maxStart < 0) {
                maxStart = 0;
            }
            if (startMs < 0) {
                startMs = 0;
            } else if (startMs > maxStart) {
                startMs = maxStart;
            }
            CoreUtils.setInt(viewModel.positionMs, startMs);
            CoreUtils.setInt(viewModel.previewLengthMs, Math.min(previewLength, durationMs));
            // Remaining is the shorter of the window and what follows the start: in range mode
            // with no volume level, duration 100000 and start 80000 give maxStart 98000 and
            // remaining min(30000, 20000) = 20000.
            CoreUtils.setInt(viewModel.remainingMs, Math.min(previewLength, durationMs - startMs));
            // Progress restarts at the default value because the window moved.
            viewModel.progressFraction.publish(CoreUtils.defaultFloat());
        }
    }

    /**
     * Adds the effect name and failure count as extras only when the current effect id resolves to
     * a filter; otherwise the report carries an empty map.
     */
    public static final void logPlaybackError(MusicBrowseViewModel viewModel, String message) {
        String effectIdStr = (String) viewModel.audioEffectId.getValue();
        AudioFilter filter;
        java.util.Map extras;
        if (effectIdStr != null && (filter = AudioFilterType.fromString(effectIdStr)) != null) {
            KeyValuePair effectEntry = CollectionUtils4.pairOf("audio_effect", filter.toString());
            extras = MapUtils.mapOf("consecutive_effect_failures", String.valueOf(viewModel.consecutiveFailures), effectEntry);
        } else {
            extras = EmptyMapHolder.INSTANCE;
        }
        ErrorReporter.softReport("AudioPreviewViewModel", message, null, extras);
    }

    /**
     * Removes the queued progressRunnable and cancels the playback callback before clearing the
     * flows, so neither runs against the cleared values; resetSource goes straight to the player's
     * stop.
     */
    public static final void resetState(MusicBrowseViewModel viewModel, boolean resetSource) {
        viewModel.handler.removeCallbacks(viewModel.progressRunnable);
        viewModel.pendingTimestamp = null;
        Cancellable7 callback = viewModel.playbackCallback;
        if (callback != null) {
            callback.cancel(null);
        }
        viewModel.playbackCallback = null;
        MutableValueFlow position = viewModel.positionMs;
        Integer initialValue = CoreUtils.defaultInteger();
        position.publish(initialValue);
        viewModel.remainingMs.publish(initialValue);
        viewModel.previewLengthMs.publish(initialValue);
        viewModel.selectedTrack.publish(null);
        viewModel.playbackState.publish(PlaybackState.UNSET);
        viewModel.errorState.publish(null);
        // The effect id returns to NoneForIG's id, not to null.
        viewModel.audioEffectId.publish(AudioFilterType.NoneForIG.effectId);
        viewModel.progressFraction.publish(CoreUtils.defaultFloat());
        // The player is stopped last, after every published value is cleared.
        viewModel.mediaPlayer.stop(resetSource);
    }

    /**
     * Only the current track, matched by id, reports the player's real state; any other track, or
     * no current track, gets UNSET.
     */
    public final PlaybackState getPlaybackStateFor(ListItem5 track) {
        ListItem5 current = (ListItem5) this.currentTrackFlow.getValue();
        if (current != null) {
            boolean match = Preconditions.areEqual(track.getId(), current.getId());
            if (match) {
                AudioPlayer player = this.mediaPlayer;
                MusicDataSource source = player.getCurrentSource();
                Integer stateCode;
                if (source == null || (stateCode = player.getStateCode(source)) == null) {
                    stateCode = IntegerConstants.DEFAULT;
                }
                return toPlaybackState(stateCode);
            }
        }
        return PlaybackState.UNSET;
    }

    /**
     * Same teardown as releasePlayer, plus clearing lifecycleSubscription; every queued handler
     * message is dropped before the player is released.
     */
    @Override
    public final void onCleared() {
        resetState(this, false);
        this.handler.removeCallbacksAndMessages(null);
        this.mediaPlayer.release();
        this.lifecycleSubscription.setValue(null);
    }

    /**
     * Unwraps a MusicAssetWrapper first so wrappers never nest, and returns the base track as is
     * when neither the current effect id nor the base track yields a filter.
     */
    public final ListItem5 wrapWithEffect(ListItem5 track) {
        ListItem5 base = (track instanceof MusicAssetWrapper && ((MusicAssetWrapper)track).wrapped != null)
            ? ((MusicAssetWrapper)track).wrapped : track;

        String effectIdStr = (String) this.audioEffectId.getValue();
        AudioFilter filter = null;
        if (effectIdStr != null) {
            filter = AudioFilterType.fromString(effectIdStr);
        }
        if (filter == null && base.getAudioFilter() == null) {
            return base;
        }

        // Otherwise builds a new wrapper whose effectSource applies the current filter, which may
        // be null, to the base data source.
        MusicAssetWrapper wrapper = new MusicAssetWrapper();
        wrapper.wrapped = base;
        wrapper.filter = filter;

        MusicDataSource dataSource = base.getDataSource();
        AudioFilter usedFilter = wrapper.filter;

        // A trimmed duration of zero or less falls back to the track's full getDurationMs.
        int trimmedDuration = base.getDataSource().trimmedDurationMs;
        if (trimmedDuration <= 0) {
            trimmedDuration = base.getDurationMs();
        }

        wrapper.effectSource = DataSourceFactory.createSource(usedFilter, dataSource, trimmedDuration);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return wrapper;
    }

    /**
     * Shuts the player down with resetSource false but leaves lifecycleSubscription untouched.
     */
    public final void releasePlayer() {
        resetState(this, false);
        this.handler.removeCallbacksAndMessages(null);
        this.mediaPlayer.release();
    }

    /**
     * Clears shouldPlay even if the player isn't playing, so a source that loads later is only
     * positioned, not started.
     */
    public final void pausePreview() {
        this.shouldPlay = false;
        AudioPlayer player = this.mediaPlayer;
        if (player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Resumes without touching the window, recording the current track as lastTrack first.
     */
    public final void playPreview() {
        this.shouldPlay = true;
        this.lastTrack = (ListItem5) this.currentTrackFlow.getValue();
        this.mediaPlayer.play();
    }

    /**
     * A track that is current and paused resumes in place; any other case gets a full reset and a
     * fresh prepare.
     */
    public final void startPreview(ListItem5 track, boolean fromBrowse) {
        this.lastTrack = (ListItem5) this.currentTrackFlow.getValue();

        PlaybackState currentState = getPlaybackStateFor(track);
        if (currentState == PlaybackState.PAUSED) {
            playPreview();
            return;
        }

        this.shouldPlay = true;
        // shouldPlay is set before the reset; resetState leaves it alone, so onSourceLoaded will
        // start playback.
        resetState(this, true);

        // Browse previews always use EntryPoint.BROWSE; otherwise the stored entryPoint is
        // applied, and the player's source is left unchanged when it is null.
        if (fromBrowse) {
            EntryPoint browsePoint = EntryPoint.BROWSE;
            this.mediaPlayer.setPlaybackSource(browsePoint);
        } else {
            EntryPoint original = this.entryPoint;
            if (original != null) {
                this.mediaPlayer.setPlaybackSource(original);
            }
        }

        // Determine feed type for the selection
        UserSession session = this.userSession;
        Preconditions.checkIndex(session, 0);
        CameraSessionController controller = (CameraSessionController) session.getService(CameraSessionService.class);

        ProductType4 feedType = null;

        // The camera session controller's feed type wins; only when it gives none is the session's
        // lifecycle callback mapped, and an unmatched callback leaves the feed type null.
        if (controller != null) {
            feedType = controller.getFeedType();
        }
        if (feedType == null) {

            SessionState sessionState = SessionStateProvider.getSessionState(session);
            LifecycleCallback callback = sessionState.lifecycleCallback;

            if (callback != null) {
                if (callback.equals(SourceType.INSTANCE)) {
                    feedType = ProductType4.STORY;
                } else if (callback instanceof QuizStickerType) {
                    feedType = ProductType4.CLIPS;
                } else if (callback.equals(FeedSource.INSTANCE)) {
                    feedType = ProductType4.FEED;
                } else if (callback.equals(NoteSource.INSTANCE)) {
                    feedType = ProductType4.NOTE;
                } else if (callback.equals(ProfileSource.INSTANCE)) {
                    feedType = ProductType4.PROFILE;
                }
            }
        }

        // The string id is looked up only when a feed type exists, so Selection2 gets null for
        // both otherwise.
        String feedTypeStringId = null;
        if (feedType != null) {
            feedTypeStringId = StringTable3.lookupString(498);
        }

        Selection2 selection = new Selection2(
            feedType,
            this.playbackContext,
            track.getPosition(),
            track.getDisplayName(),
            track.getId(),
            feedTypeStringId
        );

        // Apply to player
        this.mediaPlayer.setSelection(selection);

        // This view model is passed as the listener for the preparation.
        this.mediaPlayer.prepare(track.getDataSource(), this, null, 0, -1, -1, false);

        this.selectedTrack.publish(track);

        // The effect id follows the new track's own filter, falling back to NoneForIG when the
        // track has none or it maps to no type.
        AudioFilter trackFilter = track.getAudioFilter();
        AudioFilterType filterType = null;
        if (trackFilter != null) {
            filterType = AudioFilterType.fromFilter(trackFilter);
        }
        if (filterType == null) {
            filterType = AudioFilterType.NoneForIG;
        }
        this.audioEffectId.publish(filterType.effectId);

        syncPlaybackState(this);
    }

    /**
     * Stricter than getPlaybackStateFor: the asset key must match as well as the id.
     */
    public final boolean isCurrentTrack(ListItem5 track) {
        ListItem5 current = (ListItem5) this.currentTrackFlow.getValue();
        boolean idMatch = current != null && Preconditions.areEqual(track.getId(), current.getId());
        if (!idMatch) return false;

        return Preconditions.areEqual(track.getAssetKey(), current.getAssetKey());
    }

    /**
     * Buffering callbacks do nothing; onProgressUpdate checks isBuffering on the player itself.
     */
    @Override
    public final void onBufferingStarted() {
    }

    @Override
    public final void onBufferUpdate() {
    }

    /**
     * Loops to the window start and emits a completion event only when visibilityState is flagged
     * or a range is selected; otherwise nothing happens here.
     */
    @Override
    public final void onPlaybackCompleted() {
        boolean visible = CollectionUtils4.isFlagSet(this.visibilityState);
        if (visible || this.isRangeSelected) {
            seekToPreviewStart(this);
            completionEvents.isAccepted(Unit.INSTANCE);
        }
    }

    @Override
    public final void onPlaybackError() {
        // Failures count only while the effect id resolves to a filter; once two accrue since the
        // last start with an effect, audioEffectsDisabled is set and logged just once.
        String effectIdStr = (String) this.audioEffectId.getValue();
        if (effectIdStr != null) {
            AudioFilter filter = AudioFilterType.fromString(effectIdStr);
            if (filter != null) {
                this.consecutiveFailures++;
                if (this.consecutiveFailures >= 2
                    && !ComposeHelpers2.getBoolValue(this.audioEffectsDisabled)) {
                    ViewUtils.setBoolValue(this.audioEffectsDisabled, true);
                    logPlaybackError(this, "Audio effects disabled after repeated failures");
                }
            }
        }

        // The generic failure is logged for every error, with or without an effect.
        logPlaybackError(this, "Audio preview playback failed");
        syncPlaybackState(this);
        ViewModelLaunchers.launchOnMain(this, ScopeProvider2.getScope(this), 32);

        MutableValueFlow filterFlow = this.audioEffectId;
        String effectIdStr2 = (String) filterFlow.getValue();

        // With an effect still active, it is dropped: the id returns to NoneForIG, the unwrapped
        // track is republished, progressRunnable is removed then posted so one copy is queued, and
        // the state shows PREPARING.
        if (effectIdStr2 != null && AudioFilterType.fromString(effectIdStr2) != null) {
            ListItem5 current = (ListItem5) this.currentTrackFlow.getValue();
            if (current != null) {
                ListItem5 fallback = current;
                if (current instanceof MusicAssetWrapper && ((MusicAssetWrapper) current).wrapped != null) {
                    fallback = ((MusicAssetWrapper) current).wrapped;
                }

                filterFlow.publish(AudioFilterType.NoneForIG.effectId);
                this.selectedTrack.publish(fallback);

                Handler h = this.handler;
                h.removeCallbacks(this.progressRunnable);
                h.post(this.progressRunnable);

                this.playbackState.publish(PlaybackState.PREPARING);
            }
        }
    }

    @Override
    public final void onPrepared() {
        syncPlaybackState(this);
    }

    @Override
    public final void onProgressUpdate(int progressMs) {
        // Updates only while PLAYING and not buffering, and skips a remaining time of zero or
        // less, which would make the division meaningless.
        if (this.playbackStateFlow.getValue() == PlaybackState.PLAYING) {
            AudioPlayer player = this.mediaPlayer;
            if (!player.isBuffering()) {
                int remaining = SharedHelpers2.getIntValue(this.remainingMs);
                if (remaining > 0) {
                    int position = SharedHelpers2.getIntValue(this.positionMs);
                    // Example: window start 10000, remaining 20000 and progress 15000 give (15000
                    // - 10000) / 20000 = 0.25; at progress 30000 the fraction reaches 1.0 and end
                    // handling runs instead.
                    float fraction = (float)(progressMs - position) / (float)remaining;
                    boolean reachedEnd = fraction >= 1.0f;

                    if (!reachedEnd) {
                        this.progressFraction.publish(Float.valueOf(fraction));
                    } else if (!this.isRangeSelected) {
                        player.pause();
                        player.seekTo(SharedHelpers2.getIntValue(this.positionMs));
                    } else {
                        seekToPreviewStart(this);
                        this.completionEvents.isAccepted(Unit.INSTANCE);
                    }
                }
            }
        }
    }

    /**
     * Unlike onPlaybackError, no effect failure counting or fallback is attempted.
     */
    @Override
    public final void onSetDataSourceError() {
        logPlaybackError(this, "Audio preview set data source failed");
        syncPlaybackState(this);
        ViewModelLaunchers.launchOnMain(this, ScopeProvider2.getScope(this), 32);
    }

    @Override
    public final void onSourceLoaded(int totalDurationMs) {
        ListItem5 track = (ListItem5) this.currentTrackFlow.getValue();
        if (track != null) {
            UserSession session = this.userSession;

            MediaType type = this.mediaType;
            Preconditions.requireNonNull(type);

            Integer feedItemCount = null;

            // The feed count is looked up only for supported or STANDARD media types; otherwise
            // computeWindowOffset receives null.
            if (ProductNameExtractor.isSupported(type) || type == MediaType.STANDARD) {
                feedItemCount = FeedCounter.getFeedCount(session, track.getFeedItemId());
            }

            int offsetMs = TimingUtils.computeWindowOffset(
                feedItemCount,
                track.getMaxWindowMs(),
                totalDurationMs,
                30000
            );
            CoreUtils.setInt(this.positionMs, offsetMs);

            Number volumeLevel = track.getVolumeLevel();
            int scaledDuration = volumeLevel != null
                    ? ScaleUtils.scaleDuration(30000, volumeLevel.floatValue()) : 30000;

            // Example without volume level: a 20000 ms track gives a window of min(30000, 20000) =
            // 20000, and with offset 5000 remaining becomes min(30000, 15000) = 15000.
            CoreUtils.setInt(this.previewLengthMs, Math.min(scaledDuration, totalDurationMs));

            int remaining = Math.min(scaledDuration, totalDurationMs - offsetMs);
            CoreUtils.setInt(this.remainingMs, remaining);

            // shouldPlay decides whether loading starts playback at the offset or only positions
            // the player there.
            if (this.shouldPlay) {
                seekToPreviewStart(this);
            } else {
                this.mediaPlayer.seekTo(offsetMs);
            }
        }

        // The state syncs even when there is no current track.
        syncPlaybackState(this);
    }

    @Override
    public final void onPlayerStarted() {
        String effectIdStr = (String) this.audioEffectId.getValue();
        if (effectIdStr != null) {
            AudioFilter filter = AudioFilterType.fromString(effectIdStr);
            if (filter != null) {
                // A successful start with an effect active ends the failure streak.
                this.consecutiveFailures = 0;
            }
        }

        UserSession session = this.userSession;
        Preconditions.requireNonNull(session);

        // The session's metrics object records a player_started event, then its metricValue is
        // replaced by a lookup keyed on its config and current value.
        SessionMetrics metrics = ObjectHelpers2.getSessionPrimary(session);

        SessionMetrics.recordEvent(metrics, "player_started");

        UserSession session1 = metrics.config;
        long mode = metrics.metricValue;

        long result = ObjectHelpers2.getLongValue(session1, 17645025, mode);
        metrics.metricValue = result;
    }

    /**
     * Every state change is mirrored into playbackState.
     */
    @Override
    public final void onStateChanged() {
        syncPlaybackState(this);
    }

}
