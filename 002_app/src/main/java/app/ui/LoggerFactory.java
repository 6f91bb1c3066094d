/*
 * Creates a PerformanceLoggerImpl. It takes the LightweightQuickPerformanceLogger from the
 * supplied function and combines it with the default LoggerSettings, empty attributes, the
 * dispatcher provider and the int argument.
 */
package app.ui;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import kotlin.jvm.functions.Function0;

public final class LoggerFactory implements LoggerProvider {
    public LoggerFactory() {
    }

    @Override
    public final PerformanceLogger createLogger(CoroutineDispatcherProvider coroutineDispatcherProvider, Function0 function0, int i) {
        // The supplier is invoked once per createLogger call. Its result is null-checked before it
        // reaches the logger.
        LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = (LightweightQuickPerformanceLogger) function0.invoke();
        LoggerSettings settings = LoggerSettings.getDefault();
        EmptyAttributes emptyAttributes = EmptyAttributes.INSTANCE;
        NullChecks.requireNonNullValue(lightweightQuickPerformanceLogger);
        return new PerformanceLoggerImpl(lightweightQuickPerformanceLogger, settings, null, coroutineDispatcherProvider, emptyAttributes, i, 224, 0L);
    }

    public LoggerFactory(int i) {
    }
}
