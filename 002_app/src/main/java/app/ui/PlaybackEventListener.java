/*
 * Reacts to search-query events for a PlaybackHost. Clearing resets the host's result state, then
 * either replays queued search state or stops the session. Submitting forwards the query text,
 * plus the locale from the session settings, to the host.
 */
package app.ui;

public final class PlaybackEventListener implements SearchQueryListener {
    public final PlaybackHost host;

    public PlaybackEventListener(PlaybackHost host) {
        this.host = host;
    }

    @Override
    public final void onQueryCleared() {
        PlaybackHost playbackHost = this.host;
        playbackHost.stateHolder.setValue(ResultStates.initial());
        // isPlaying is checked first, so a host that is both playing and stopping only replays
        // state. Without a current state, the queue is emptied and NULL_STATE is used for the
        // transition.
        if (playbackHost.isPlaying) {
            SearchStateQueue stateQueue = playbackHost.pendingState;
            SearchState state = stateQueue.currentState;
            stateQueue.currentState = null;
            if (state == null) {
                stateQueue.queue.clear();
                state = SearchState.NULL_STATE;
            }
            SearchStateQueue.transition(state, stateQueue);
        } else if (playbackHost.isStopping) {
            playbackHost.sessionStopper.stop();
        }
    }

    @Override
    public final void onQuerySubmitted(SearchQuery searchQuery) {
        PlaybackHost playbackHost = this.host;
        playbackHost.sink.onQueryChanged(searchQuery.query);
        playbackHost.resultHandler.handle(searchQuery,
                ElementAnimator.resolveSession(playbackHost.sessionHost.hostContext.userSessionRef).settings.locale);
    }
}
