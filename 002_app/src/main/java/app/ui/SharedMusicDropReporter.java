/*
 * Singleton function object that reports a shared-music-dropped event through
 * ConfigManager.INSTANCE and returns Unit. The event carries its argument wrapped in an
 * ItemClickAction. The super call names SharedMusicDropHandler.reportSharedMusicDrop, with arity
 * 1, as the referenced target.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedMusicDropReporter extends FunctionReferenceBase implements Function1 {

    public static final SharedMusicDropReporter INSTANCE = new SharedMusicDropReporter();

    public SharedMusicDropReporter() {
        super(1, SharedMusicDropHandler.class, "reportSharedMusicDrop",
                "reportSharedMusicDrop(Lcom/dalnera/barcelona/creation/viewmodel/SharedMusicPrefillResult;)V", 1);
    }

    @Override
    public Object invoke(Object p0) {
        // The argument is checked at position 0 before it is wrapped in the event payload.
        Preconditions.checkIndex(p0, 0);
        ConfigManager cm = ConfigManager.INSTANCE;
        cm.reportWithoutError(Constants2.eventType, "threads_shared_music_dropped", new ItemClickAction(p0, 14));
        return Unit.INSTANCE;
    }
}
