/*
 * Builds a registry from a factory and a module list each time get() runs without re-entry. The
 * initializing flag is set before the build, so a nested get() throws. The trace section is closed
 * even when the build fails.
 */
package app.ui;

import java.util.List;

public final class GlideRegistrySupplier implements Supplier {
    public boolean initializing;
    public final XzL registryFactory;
    public final List modules;

    public GlideRegistrySupplier(XzL registryFactory, List list) {
        this.registryFactory = registryFactory;
        this.modules = list;
    }

    @Override
    public final Object get() {
        if (this.initializing) {
            throw CollectionUtils4.illegalStateError("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        this.initializing = true;
        TraceSection.begin("Glide registry");
        try {
            return RegistryFactoryHelper.buildRegistry(this.registryFactory, this.modules);
        } finally {
            TraceSection.end();
        }
    }
}
