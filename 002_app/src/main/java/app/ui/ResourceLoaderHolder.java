/*
 * Keeps one Android ResourcesLoader together with a list of asset loaders, of which at most one is
 * registered at a time. register adds the first loader to the listener list and returns a handle
 * whose removal callback knows both the loader and this holder. Any further registration, while a
 * loader is set, gets a handle with a no-op callback and is not added. loadAsset forwards a path
 * to every listed loader. The copy-on-write list lets it iterate while loaders are added or
 * removed.
 */
package app.ui;

import android.content.res.loader.ResourcesLoader;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ResourceLoaderHolder {
    public boolean loaded;
    /**
     * The currently registered loader. It is non-null from a successful register until clearLoader
     * runs.
     */
    public AssetLoader loader;
    public final ResourcesLoader resourcesLoader = new ResourcesLoader();
    public final HashSet pendingKeys = ObjectHelpers.newHashSet();
    /**
     * A copy-on-write list, so loadAsset walks a snapshot and is unaffected by concurrent register
     * or removal.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final AssetLoader defaultLoader;

    /**
     * The default loader is wired to a delegate that points back at this holder.
     */
    public ResourceLoaderHolder() {
        LoaderDelegate delegate = new LoaderDelegate(this);
        defaultLoader = new AssetLoader(delegate);
    }

    public static final CopyOnWriteArrayList getListeners(ResourceLoaderHolder holder) {
        return holder.listeners;
    }

    /**
     * Resets the active loader, so the next register call is accepted again.
     */
    public static final void clearLoader(ResourceLoaderHolder holder) {
        holder.loader = null;
    }

    /**
     * Each listed loader receives the same path with 0 as the second argument.
     */
    public static final void loadAsset(ResourceLoaderHolder holder, String path) {
        for (AssetLoader assetLoader : (CopyOnWriteArrayList<AssetLoader>) holder.listeners) {
            assetLoader.loadAssetFd(path, 0);
        }
    }

    public final ResourcesLoader getResourcesLoader() {
        return resourcesLoader;
    }

    public final AssetLoader getDefaultLoader() {
        return defaultLoader;
    }

    public final Registration register(AssetLoader assetLoader) {
        Function0 onRemove;
        // Only one loader is active at a time; later registrations get a no-op handle.
        if (loader != null) {
            onRemove = new NoOpCallback(147);
        } else {
            // The loader is both added to the listener list and recorded as the active one, so a
            // later register sees it and is refused.
            listeners.add(assetLoader);
            loader = assetLoader;
            onRemove = new RemoveLoaderCallback(assetLoader, this);
        }
        Registration registration = new Registration();
        registration.onRemove = onRemove;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return registration;
    }
}
