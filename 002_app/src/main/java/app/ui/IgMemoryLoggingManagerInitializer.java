/*
 * Resolves the current BaseSession and registers a MemoryLoggingCallback, built from this
 * initializer and that session, on the shared context factory, creating the factory first when
 * none exists yet.
 */
package app.ui;

public final class IgMemoryLoggingManagerInitializer extends AppInitializer {
    public IgMemoryLoggingManagerInitializer() {
    }

    public IgMemoryLoggingManagerInitializer(int unused) {
    }

    @Override
    public final String getName() {
        return "IgMemoryLoggingManagerInitializer";
    }

    @Override
    public final void initialize() {
        ServiceResolver resolver = ServiceLocator.override;
        BaseSession baseSession = (BaseSession) (resolver == null ? ServiceLocator.fallback : resolver).resolve(AppContexts.PROVIDER, new ClassKey(BaseSession.class), 5).get();
        Services.get(195);
        ContextFactory contextFactory = ContextFactories.instance;
        if (contextFactory == null) {
            contextFactory = ContextFactories.create();
        }
        // The session is captured when initialize runs, so the callback holds that session
        // instance.
        contextFactory.onSurfaceDestroyed(new MemoryLoggingCallback(this, baseSession));
    }
}
