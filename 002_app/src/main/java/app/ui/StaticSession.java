/*
 * Creates one shared source seeded with the resume default, and wraps that same source in a
 * coroutine holder, so both fields share its state.
 */
package app.ui;

public abstract class StaticSession {
    public static final MutableStateSource sessionFlow;
    public static final StateFlow2 sessionHolder;

    static {
        DefaultValueHolder4 resumeDefault = ProductEmptyDefaults.resumeDefault;
        sessionFlow = new AtomicRefImpl(resumeDefault);
        sessionHolder = BundleUtils2.newCoroutineHolder(sessionFlow);
    }
}
