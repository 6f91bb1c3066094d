/*
 * Singleton no-argument callable that returns a newly constructed SessionEvent on every invoke; no
 * instance is cached or reused.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFactoryNine extends FunctionReferenceBase implements Function0 {
    public static final NoArgFactoryNine INSTANCE = new NoArgFactoryNine();

    public NoArgFactoryNine() {
        super(0, SessionEvent.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SessionEvent invoke() {
        return new SessionEvent();
    }
}
