package app.ui;

import dalvik.annotation.optimization.NeverInline;

/**
 * Looks up one shared PathProvider from the service registry at class load, and gives each
 * instance its own store created with size 65609.
 */
public final class PathProviderRegistry {
    public static final PathProvider PATH_PROVIDER = (PathProvider) ServiceRegistry.INSTANCE.get("path_provider/");
    public final Store cache;

    @NeverInline
    public PathProviderRegistry() {
        this.cache = CanvasFactory2.newWithSize(65609);
    }
}
