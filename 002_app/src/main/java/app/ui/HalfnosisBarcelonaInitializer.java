/*
 * Stores a logger wrapper and the application context, but initialize only logs that Halfnosis is
 * not enabled and does nothing else.
 */
package app.ui;

import android.content.Context;

public final class HalfnosisBarcelonaInitializer extends AppInitializer {
    public final LoggerWrapper factory;
    public final Context appContext;

    /**
     * Keeps the application context rather than the one passed in. The logger wrapper is checked
     * for null, and a null context fails on getApplicationContext.
     */
    public HalfnosisBarcelonaInitializer(Context context, LoggerWrapper loggerWrapper) {
        Checks.checkParameterNotNull(loggerWrapper, 1);
        this.factory = loggerWrapper;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final String getName() {
        return "HalfnosisBarcelonaInitializer";
    }

    @Override
    public final void initialize() {
        Logger.info("HalfnosisBarcelonaInitializer", "Halfnosis is not enabled, skipping initialization.");
    }
}
