/*
 * Logs an analytics event for an audio play action, then moves the session's playback to its next
 * state. reportAudioEvent finds the session's current state through findMatchingState and picks
 * STOP or START. It also picks the screen, source and entry point from autoPlay, and logs the
 * event. It then starts new playback, resets a stopped state, or, for states other than
 * STATE_ACTIVE, pauses or restarts playback. State changes go through compare-and-set loops on the
 * session's stateFlow, so a concurrent update makes the loop retry instead of being lost.
 */
package app.ui;

import com.meta.hatch.analytics.HatchAudioPlaybackEntryPoint;

public final class AudioPlaybackController {
    public AnalyticsLogger6 analyticsLogger;
    public ReelSession session;

    /**
     * A null artist matches any artist; otherwise both the entry id and the artist must equal the
     * current state's. So ("e1", null) matches a current state for e1 by any artist, while ("e1",
     * "a") does not match one by "b". Returns null when the session has no current state.
     */
    public static final PlaybackState findMatchingState(AudioPlaybackController controller, String entryId, String artist) {
        PlaybackState state = (PlaybackState) controller.session.currentState.getValue();
        if (state != null) {
            AudioPlaybackInfo current = state.info;
            if (current.entryId.equals(entryId) && (artist == null || artist.equals(current.artist))) {
                return state;
            }
        }
        return null;
    }

    public final void reportAudioEvent(AudioPlaybackInfo incomingInfo, java.util.Map extraProperties) {
        Preconditions.requireNonNull(incomingInfo);
        PlaybackState matchingState = findMatchingState(this, incomingInfo.entryId, incomingInfo.artist);
        AnalyticsLogger6 logger = this.analyticsLogger;
        Preconditions.requireNonNull(logger);
        Integer state = matchingState != null ? matchingState.state : null;
        Integer stateStopped = Constants2.STATE_STOPPED;
        // STOP is chosen only when a matching state exists and is stopped. With no match the state
        // is null, so the event is START.
        AnalyticsEventName analyticsEventName = state == stateStopped ? AnalyticsEventName.STOP : AnalyticsEventName.START;
        AudioPlaybackInfo info;
        // The matching state's stored info takes precedence over the incoming one, so the logged
        // parameters describe what the session already holds.
        if (matchingState == null || (info = matchingState.info) == null) {
            info = incomingInfo;
        }
        ChatScreenName chatScreenName = ChatScreenName.MEDIA_VIEWER;
        ChatActionSource chatActionSource = ChatActionSource.MEDIA_VIEWER_SOURCE;
        ChatEntryPoint chatEntryPoint = ChatEntryPoint.AUDIO_MEDIA;
        // For auto-play, the caller's extraProperties are discarded and replaced by media_type
        // and, when known, entry_point. Otherwise the caller's map is merged with the identity and
        // media parameters of the chosen info, and the screen, source and entry point switch to
        // the chat values.
        if (incomingInfo.autoPlay) {
            Preconditions.requireNonNull(info);
            ParamMap2 audioParamBuiler = IteratorUtils.newCollector();
            audioParamBuiler.put("media_type", "audio");
            HatchAudioPlaybackEntryPoint entryPoint = info.entryPoint;
            if (entryPoint != null) {
                audioParamBuiler.put("entry_point", entryPoint.value);
            }
            extraProperties = audioParamBuiler.build();
        } else {
            chatScreenName = ChatScreenName.CHAT;
            chatActionSource = ChatActionSource.CHAT_SOURCE;
            chatEntryPoint = ChatEntryPoint.AUDIO_CHAT;
            extraProperties = ImmutableMaps.mergeMaps(ImmutableMaps.mergeMaps(extraProperties, PlaybackAnalytics.identityParams(info)), PlaybackAnalytics.mediaParams(info));
        }
        logger.logEvent(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, extraProperties);
        // With no matching state, playback starts from the incoming info, not from any existing
        // session state.
        if (matchingState == null) {
            this.session.startPlayback(null, incomingInfo);
            return;
        }
        Integer currentState = matchingState.state;
        // A stopped state halts the controller and then moves to STATE_RESET. The loop retries
        // until its compare-and-set succeeds, and a null state stays null.
        if (currentState == stateStopped) {
            ReelSession reelSession = this.session;
            HatchPlaybackController hatchPlaybackController = reelSession.playbackController;
            if (hatchPlaybackController != null) {
                hatchPlaybackController.stop();
            }
            MutableStateFlow stateFlow = reelSession.stateFlow;
            Object oldValue;
            PlaybackState previous;
            do {
                oldValue = stateFlow.getValue();
                previous = (PlaybackState) oldValue;
            } while (!stateFlow.compareAndSet(oldValue, previous != null ? PlaybackState.withState(previous, Constants2.STATE_RESET) : null));
            return;
        }
        // For STATE_ACTIVE nothing more happens after logging, and a null stateFlow value also
        // does nothing. When the state is not STATE_PAUSED and a controller exists, the controller
        // is paused and the state set to stopped; if it had reached the end, it is first rewound
        // to 0 and prepared again. A STATE_PAUSED state or a missing controller restarts playback
        // from the current info.
        if (currentState != Constants2.STATE_ACTIVE) {
            ReelSession reelSession = this.session;
            MutableStateFlow stateFlow = reelSession.stateFlow;
            PlaybackState current = (PlaybackState) stateFlow.getValue();
            if (current != null) {
                if (current.state != Constants2.STATE_PAUSED) {
                    HatchPlaybackController hatchPlaybackController2 = reelSession.playbackController;
                    if (hatchPlaybackController2 != null) {
                        if (hatchPlaybackController2.isAtEnd()) {
                            hatchPlaybackController2.seekTo(0L);
                            ReelSession.prepareAndPlay(hatchPlaybackController2, current.info, reelSession, reelSession.scope);
                        }
                        hatchPlaybackController2.setPaused(true);
                        Object oldValue;
                        PlaybackState previous;
                        do {
                            oldValue = stateFlow.getValue();
                            previous = (PlaybackState) oldValue;
                        } while (!stateFlow.compareAndSet(oldValue, previous != null ? PlaybackState.withState(previous, stateStopped) : null));
                        return;
                    }
                }
                reelSession.startPlayback(null, current.info);
            }
        }
    }
}
