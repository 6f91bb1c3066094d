/*
 * PlayerLoadControl whose reset, state-change and two event callbacks all do nothing, so passing
 * it leaves those playback events unhandled.
 */
package app.ui;

public final class NoOpPlayerLoadControl implements PlayerLoadControl {
    @Override
    public final void onReset() {
    }

    @Override
    public final void onStateChanged(PlaybackState state) {
    }

    @Override
    public final void onEventA(PlaybackEvent player) {
    }

    @Override
    public final void onEventB(PlaybackEvent player) {
    }
}
