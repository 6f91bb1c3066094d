/*
 * Builds a new EditorSession on each invoke from the captured context, storage, IO executor and
 * runtime config, adding a SessionService looked up for the storage, a flag reader, a performance
 * logger, a collection state and a module loader, and returns it wrapped in a fresh ResultHolder9.
 */
package app.ui;

import android.content.Context;

import com.facebook.cameracore.logging.spars.xplatimpl.XplatSparsLogger;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.ar.core.voltron.IgArVoltronModuleLoader;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class EditorSessionFactory implements Function0 {
    public final Context context;
    public final Executor backgroundExecutor;
    public final AppRuntimeConfig cameraConfig;
    public final Executor ioExecutor;
    public final SessionContext6 storage;
    public final Executor uiExecutor;

    public EditorSessionFactory(Context context, AppRuntimeConfig cameraConfig, SessionContext6 storage,
                                Executor backgroundExecutor, Executor ioExecutor, Executor uiExecutor) {
        this.context = context;
        this.storage = storage;
        this.backgroundExecutor = backgroundExecutor;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.cameraConfig = cameraConfig;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        SessionContext6 storage = this.storage;
        Executor ioExecutor = this.ioExecutor;
        AppRuntimeConfig cameraConfig = this.cameraConfig;
        Map defaultMap = ResultHolder9.defaultMap;
        // The session keeps the application context rather than the given one, so it does not hold
        // on to a shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        ResultHolder9 result = new ResultHolder9();
        SessionService service;
        // The lookup in the shared SessionService factory runs under the class lock, so concurrent
        // invokes take turns on it.
        synchronized (SessionService.class) {
            service = SessionService.factory.get(storage);
        }
        XplatSparsLogger.initHybrid();
        ExperimentFlagReader flagReader = new ExperimentFlagReader();
        flagReader.userSession = storage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        QuickPerformanceLogger performanceLogger = QuickPerformanceLoggerProvider.getQPLInstance();
        // When the provider has no instance, Environment2's default logger stands in for it.
        if (performanceLogger == null) {
            performanceLogger = Environment2.getDefault();
        }
        Map entries;
        // Debuggable builds share ResultHolder9.defaultMap as the entries; other builds get their
        // own map from ModelHelpers.newHashMap.
        if (DeviceUtils.isDebuggable(applicationContext)) {
            entries = ResultHolder9.defaultMap;
        } else {
            entries = ModelHelpers.newHashMap();
        }
        CollectionState3 collectionState = new CollectionState3();
        collectionState.entries = entries;
        collectionState.keys = CollectionHelpers.copyOf(entries.keySet());
        collectionState.flagReader = flagReader;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IgArVoltronModuleLoader moduleLoader = IgArVoltronModuleLoader.getInstance(storage);
        // The session is filled in completely before it is put into the holder, so the holder's
        // value is whole when invoke returns.
        EditorSession session = new EditorSession();
        session.applicationContext = applicationContext;
        session.userSession = storage;
        session.executor = ioExecutor;
        session.service = service;
        session.collectionState = collectionState;
        session.moduleLoader = moduleLoader;
        session.performanceLogger = performanceLogger;
        session.runtimeConfig = cameraConfig;
        session.backgroundListener = BackgroundListener.getInstance();
        session.queryExecutor = SessionQueryExecutorProvider.create(storage);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        result.value = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
