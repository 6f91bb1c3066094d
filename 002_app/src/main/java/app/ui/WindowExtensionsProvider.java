/*
 * Gives window-layout extension access for a Context by pairing a power-of-two size helper with a
 * registrar. The registrar is the lazily created extensions object when it can be loaded.
 * Otherwise it is a process-wide ExtensionsRegistry, built once under a lock, with a
 * WindowAttacher only when the version check and support check pass. createExtensions turns every
 * failure into null, which sends getExtensions down the registry path.
 */
package app.ui;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.math.BigInteger;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsProvider {

    public static final WindowExtensionsProvider instance = new WindowExtensionsProvider(0);

    /**
     * Holds the result of createExtensions. A null value selects the registry fallback in
     * getExtensions.
     */
    public static final LazyValue3 extensionsLoader;

    /**
     * Mutable static that starts out as DefaultExtensionsDecorator.INSTANCE.
     */
    public static ExtensionsDecorator decorator;

    static {
        ClassReferences.get(ExtensionsAnchor.class);
        extensionsLoader = LazyFactory.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return WindowExtensionsProvider.createExtensions();
            }
        });
        decorator = DefaultExtensionsDecorator.INSTANCE;
    }

    public WindowExtensionsProvider() {
    }

    public WindowExtensionsProvider(int i) {
    }

    public final ExtensionsHandle getExtensions(Context ctx) {
        ServiceRegistrar server = (ServiceRegistrar) extensionsLoader.getValue();
        if (server == null) {
            // Double-checked creation: the unlocked check skips locking once a registry exists,
            // and the locked check stops concurrent callers from building two.
            if (ExtensionsRegistry.instance == null) {
                ReentrantLock lk = ExtensionsRegistry.lock;
                lk.lock();
                try {
                    if (ExtensionsRegistry.instance == null) {
                        ActivityAttacher att = null;
                        try {
                            VersionInfo ver = WindowAttacher.getVersion();
                            if (ver != null) {
                                VersionInfo required = VersionInfo.MINIMUM_VERSION;
                                NullChecks.checkNotNullValue(required);
                                // The attacher is kept only when the reported version is at least
                                // MINIMUM_VERSION and isSupported() is true. A null version, a
                                // lower version or any throwable leaves att null.
                                if (((BigInteger) CollectionUtils4.unwrapValue(ver.version)).compareTo((BigInteger) CollectionUtils4.unwrapValue(required.version)) >= 0) {
                                    WindowAttacher wa = new WindowAttacher(ctx);
                                    att = wa.isSupported() ? wa : null;
                                }
                            }
                        } catch (Throwable e) {
                            // without a working attacher the registry is created without one
                        }

                        ExtensionsRegistry er = new ExtensionsRegistry();
                        er.attacher = att;
                        er.listeners = new CopyOnWriteArrayList();
                        ActivityAttacher a = er.attacher;
                        // The registry listener is added only when there is an attacher; otherwise
                        // the registry starts with an empty listener list.
                        if (a != null) {
                            a.addListener(new RegistryListener(er));
                        }
                        ExtensionsRegistry.instance = er;
                    }
                } finally {
                    lk.unlock();
                }
            }
            // Read after the locked block, so a registry built by another thread is also picked
            // up; the null check guards the cast result.
            server = ExtensionsRegistry.instance;
            NullChecks.checkNotNull(server);
        }
        // Each call builds a new size helper and handle, and only the registrar is shared between
        // handles.
        SizeProvider dg = SizeProvider.getInstance();
        PowerOfTwoSizes st = new PowerOfTwoSizes(dg);
        WindowInitializer.ensureInitialized();
        ExtensionsHandle conn = new ExtensionsHandle();
        conn.sizes = st;
        conn.registrar = server;
        return conn;
    }

    /**
     * Works in stages: getting the class loader, building the factory, creating the layout
     * component, then wrapping. Any throwable, a null loader or a null component makes it return
     * null, so failures surface as null and not as exceptions.
     */
    public static final WindowExtensions createExtensions() {
        ClassLoader loader;
        LoaderHolder wrapper;
        try {
            loader = ExtensionsAnchor.class.getClassLoader();
            if (loader == null) {
                return null;
            }
            wrapper = new LoaderHolder();
            wrapper.loader = loader;
        } catch (Throwable e) {
            return null;
        }
        ExtensionsFactory wf;
        try {
            wf = new ExtensionsFactory();
            wf.classLoader = loader;
            wf.loaderHolder = wrapper;
            ConsumerHolder ch = new ConsumerHolder();
            ch.classLoader = loader;
            wf.consumerHolder = ch;
        } catch (Throwable e) {
            return null;
        }
        WindowLayoutComponent windowLayoutComponent;
        LoaderHolder stableVendorApiLevel;
        try {
            windowLayoutComponent = wf.createComponent();
            if (windowLayoutComponent == null) {
                return null;
            }
            stableVendorApiLevel = new LoaderHolder();
            stableVendorApiLevel.loader = loader;
        } catch (Throwable e) {
            return null;
        }
        try {
            return ExtensionsWrapper.create(stableVendorApiLevel, windowLayoutComponent);
        } catch (Throwable e) {
            return null;
        }
    }
}
