/*
 * On each playback tick, passes the held arguments and their callback to Dispatcher3 with the
 * transport, ignoring the tick position; ticks that arrive with no callback set are dropped.
 */
package app.ui;

public final class PlaybackTickHandler implements PlaybackTickListener {
    public final BinderContext transport;
    public final BinderArguments mediaHolder;

    public PlaybackTickHandler(BinderContext transport, BinderArguments mediaHolder) {
        this.mediaHolder = mediaHolder;
        this.transport = transport;
    }

    @Override
    public void onTick(long position) {
        BinderArguments mediaHolder = this.mediaHolder;
        if (mediaHolder.getCallback() != null) {
            Dispatcher3.dispatch(this.transport, mediaHolder, ArrayCursor.DEFAULT, mediaHolder.getCallback());
        }
    }
}
