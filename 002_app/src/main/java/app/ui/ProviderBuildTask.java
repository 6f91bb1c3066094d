package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped provider build function. Any throwable is caught and logged with a note that
 * the next poll builds, so the caller always sees a normal return.
 */
public final class ProviderBuildTask implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        Function0 action = this.function;
        ConcurrentHashMap firstContent = SignalSessionRegistry.firstContentByUser;
        try {
            action.invoke();
        } catch (Throwable e) {
            SignalLogger.logError("QSv2ProviderBuild: build threw; next poll builds", e);
        }
    }

    public ProviderBuildTask(Function0 function) {
        this.function = function;
    }
}
