/*
 * Playback control that forwards mute, volume and pause requests to coroutines launched in the
 * player's scope, each tagged with the stored index. The other callbacks do nothing.
 */
package app.ui;

public final class ChatStateCallback implements RecorderControl {
    public final AudioPlayer owner;
    public final int index;
    public final AudioPlaybackInfo provider;
    public final HatchPlaybackController host;

    public ChatStateCallback(HatchPlaybackController controller, AudioPlaybackInfo playbackInfo, AudioPlayer player, int i) {
        this.owner = player;
        this.index = i;
        this.provider = playbackInfo;
        this.host = controller;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void setMuted(boolean muted) {
        AudioPlayer player = this.owner;
        // The mute change runs asynchronously in the player's scope, so this returns before it
        // takes effect.
        CollectionUtils4.launchIn(new CoroutineStepLambda(this.host, player, null, this.index, muted), player.scope);
    }

    @Override
    public final void setVolume(Integer num) {
        AudioPlayer player = this.owner;
        // The volume value, which may be null, is passed on together with the controller, the
        // playback info and the player.
        CollectionUtils4.launchIn(new KeyedJob(this.host, this.provider, this.owner, num, null, this.index, 36), player.scope);
    }

    @Override
    public final void pause() {
        AudioPlayer player = this.owner;
        // Pausing needs only the player and the index, not the controller.
        CollectionUtils4.launchIn(new CoroutineStateMachine3(player, null, this.index), player.scope);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void setSize(int i, int i2) {
    }
}
