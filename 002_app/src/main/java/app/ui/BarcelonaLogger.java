/*
 * Declares the logger contract: level methods that take Function0 message suppliers, plus
 * clearing, export and write operations. It also supplies a static factory that resolves one
 * logger per config identifier. The factory merges any override config registered for that
 * identifier into the given config and then returns a cached Actionable.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public interface BarcelonaLogger {
    java.util.Map getExtras();
    String getIdentifier();
    int getMinLevel();
    boolean isEnabled();

    void logDebug(Function0 message);

    void logError(Throwable t, Function0 message);

    void logException(Throwable t, Function0 message);

    void logFormatted(String format, Object... args);

    void logInfo(Function0 message);

    void logVerbose(Function0 message);

    void logWarning(Function0 message);
    void clear();

    boolean exportTo(OutputStream out, Function0 predicate);

    void writeTo(OutputStream out) throws IOException;

    static Actionable getOrCreateLogger(LogConfig config) {
        LogConfig resolvedBuffer = config;

        String identifier = config.getIdentifier();
        RuntimeChecks.checkNotNullParameter(identifier, 0);
        LoggerKey overrideKey = new LoggerKey(identifier);

        // An override is looked up by a key built from the identifier. When one is present, its
        // buffer size, level, active, forwarding and supported values replace those of config
        // through copyWithBuffer.
        LogConfig overrides = (LogConfig) LoggerRegistry.loggers.get(overrideKey);
        if (overrides != null) {
            resolvedBuffer = config.copyWithBuffer(
                overrides.getBufferSize(),
                overrides.getMinLogLevel(),
                overrides.isActive(),
                overrides.getForwardToDebugLogs(),
                overrides.isSupported()
            );
        }

        ConcurrentHashMap cache = Actionable.cache;
        LoggerKey cacheKey = new LoggerKey(config.getIdentifier());

        // computeIfAbsent keys on the identifier alone. Only the first call for an identifier
        // builds a logger from the resolved config, and later calls get that same instance even if
        // the overrides have changed since.
        Actionable logger = (Actionable) cache.computeIfAbsent(
            cacheKey,
            new LoggerCreator(0, config, resolvedBuffer)
        );

        if (logger == null) {
            RuntimeChecks.assertNotNull(logger);
            throw ExceptionFactory.createAndThrow();
        }

        return logger;
    }
}
