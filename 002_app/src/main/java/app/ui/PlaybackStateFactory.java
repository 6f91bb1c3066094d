/*
 * Builds a new PlaybackState9 on each invoke. It is the creator that PlaybackState9.getInstance
 * passes to session.getOrCreate.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PlaybackStateFactory extends FunctionReferenceBase implements Function0 {
    public static final PlaybackStateFactory INSTANCE = new PlaybackStateFactory();
    public PlaybackStateFactory() {
        super(0, PlaybackState9.class, "<init>", "<init>()V", 0);
    }
    @Override
    public final Object invoke() {
        return new PlaybackState9();
    }
}
