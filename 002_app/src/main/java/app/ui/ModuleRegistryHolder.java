/*
 * Persistence service under the registry module key, carrying a registry object and a module
 * loader in public fields.
 */
package app.ui;

public final class ModuleRegistryHolder extends PersistenceServiceBase {
    public static final ServiceModuleRef MODULE_REF =
            new ServiceModuleRef(PersistenceModuleKey.MODULE_REGISTRY);

    public StateHolder19 registry;
    public SessionHolder22 moduleLoader;
}
