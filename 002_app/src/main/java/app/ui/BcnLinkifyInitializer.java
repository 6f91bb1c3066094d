/*
 * Registers a LinkifyCallback with the shared context factory, creating the factory first if none
 * exists yet. It needs no session or config.
 */
package app.ui;

public final class BcnLinkifyInitializer extends AppInitializer {
    public BcnLinkifyInitializer() {
    }

    public BcnLinkifyInitializer(int unused) {
    }

    @Override
    public final String getName() {
        return "BcnLinkifyInitializer";
    }

    @Override
    public final void initialize() {
        ContextFactory contextFactory = ContextFactories.instance;
        if (contextFactory == null) {
            contextFactory = ContextFactories.create();
        }
        contextFactory.onSurfaceDestroyed(new LinkifyCallback());
    }
}
