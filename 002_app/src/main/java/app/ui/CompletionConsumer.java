/*
 * A shared stateless consumer that calls onSeek on its second argument and ignores the first. A
 * null sink is rejected by the null check before the call.
 */
package app.ui;

import java.util.function.BiConsumer;

public final class CompletionConsumer implements BiConsumer {
    public static final CompletionConsumer INSTANCE = new CompletionConsumer();

    @Override
    public final void accept(Object obj, Object obj2) {
        PlaybackEventSink playbackEventSink = (PlaybackEventSink) obj2;
        NullChecks.requireNonNullSecondParam(playbackEventSink);
        playbackEventSink.onSeek();
    }
}
