/*
 * Holds one Actionable, fetched or created once at class load for
 * DefaultReporterConfig.defaultSource.
 */
package app.ui;

public abstract class DefaultStoreHolder {
    public static final Actionable store;

    static{

        Actionable obj=LoggerRegistry.getOrCreateLogger(
            DefaultReporterConfig.defaultSource
        );
        store = obj;
    }
}
