/*
 * Holds two state flows: a source starting at an empty default, and a playback state starting at
 * LOADING. Each is exposed through an ExecutorRef holder built from its mutable flow.
 */
package app.ui;

public final class PlaybackStateHolder {
    public final MutableStateFlow mutableSource;
    public final MutableStateFlow mutableState;
    public final ExecutorRef source;
    public final ExecutorRef state;

    public PlaybackStateHolder() {
        MutableStateFlow newWrapper;
        MutableStateFlow mutableStateFlow = new BooleanState(
                ProductEmptyDefaults.EMPTY);
        this.mutableSource = mutableStateFlow;
        this.source = BundleUtils2.newCoroutineHolder(mutableStateFlow);
        this.mutableState = BundleUtils2.newWrapper(PlaybackState.LOADING);
        newWrapper = this.mutableState;
        this.state = BundleUtils2.newCoroutineHolder(newWrapper);
    }

    /**
     * Moves LOADING or PLAYING to FAILED with a compare-and-set loop, which retries if another
     * writer changed the value between the read and the set. Any other state is written back
     * unchanged.
     */
    public final void failIfActive() {
        while (true) {
            Object value = this.mutableState.getValue();
            Object next = value;
            if ((value == PlaybackState.LOADING) || (value == PlaybackState.PLAYING)) {
                next = PlaybackState.FAILED;
            }
            if (this.mutableState.compareAndSet(
                    value,
                    next)) {
                return;
            }
        }
    }
}
