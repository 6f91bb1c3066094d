/*
 * Routes static and instance logging calls to one shared LogSink3, which getDelegate builds lazily
 * on first need around the executor from ExecutorProvider. Most logging methods check some of
 * their arguments through Preconditions and then forward the call to that delegate. A few read the
 * field directly and call getDelegate only when it is still null, which reaches the same sink.
 * INSTANCE holds no state of its own, so calls through it and the static methods share the one
 * delegate field.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

@Deprecated
public final class LogUtil implements LogSink3 {
  /**
   * Built once in the static initializer. The class has no instance fields, so calls through this
   * object reach the same shared delegate that the static methods use.
   */
  public static final LogUtil INSTANCE;
  /**
   * Public and mutable, so whatever is stored here receives every forwarded call. A null value
   * makes the next getDelegate call build the executor-backed sink.
   */
  public static LogSink3 delegate;

  // Creates the executor-backed sink on first use.
  @NeverInline
  public static final LogSink3 getDelegate() {
    // Reads the field once into a local, so the null test and the returned value refer to the same
    // sink.
    LogSink3 logSink = delegate;
    if (logSink == null) {
      logSink = new ExecutorLogSink(ExecutorProvider.get());
      delegate = logSink;
    }
    return logSink;
  }

  @NeverInline
  @Deprecated
  public static final void logVerboseWithSource(LogSource logSource, String format,
                                                String logTag) {
    // The source contributes only its level; the other two strings pass through unchanged.
    getDelegate().logVerboseMessage(logSource.level, format, logTag);
  }

  @NeverInline
  @Deprecated
  public static final void logErrorWithSource(LogSource logSource, String format, String logTag,
                                             Throwable th) {
    // As in logVerboseWithSource, only the level is taken from the source, and the throwable is
    // forwarded alongside the strings.
    getDelegate().logVerboseWithThrowable(logSource.level, format, logTag, th);
  }

  @Deprecated
  public static final void logInfo(String tag, String message) {
    Preconditions.checkParameter(tag);
    Preconditions.requireNonNullValue(message);
    // Uses the field when it is already set and calls getDelegate only on null, which yields the
    // same sink either way.
    LogSink3 logSink = delegate;
    (logSink == null ? getDelegate() : logSink).logInfoMessage(tag, message);
  }

  @NeverInline
  @Deprecated
  public static final void logWarning(String format, String logTag) {
    // This path always forwards a level of 1, whatever the caller intends.
    LogSink3 logSink = delegate;
    (logSink == null ? getDelegate() : logSink).logWarningMessage(format, logTag, 1);
  }

  @Deprecated
  public static final void logErrorWithThrowable(String logTag, String format, Throwable th) {
    Preconditions.checkParameter(logTag);
    LogSink3 logSink = delegate;
    (logSink == null ? getDelegate() : logSink).logErrorMessage(logTag, format, th);
  }

  @NeverInline
  @Deprecated
  public static final void logThrowable(String logTag, Throwable th) {
    Preconditions.checkParameter(logTag);
    getDelegate().logErrorThrowable(logTag, th);
  }

  /**
   * Does nothing, and the shared delegate is left untouched by this call.
   */
  @Override
  @Deprecated
  public final void release() {
  }

  @Override
  @Deprecated
  public final void logVerboseMessage(Integer num, String format, String logTag) {
    // All three arguments are checked before the call is forwarded.
    ParameterChecks.checkParameters(num, format, logTag);
    getDelegate().logVerboseMessage(num, format, logTag);
  }

  @Override
  @Deprecated
  public final void logVerboseWithThrowable(Integer num, String logTag, String format,
                                            Throwable th) {
    Preconditions.checkParameter(num);
    Preconditions.requireNonEmpty(format);
    getDelegate().logVerboseWithThrowable(num, logTag, format, th);
  }

  @Override
  @Deprecated
  public final void logEvent(LogEvent logEvent) {
    Preconditions.checkParameter(logEvent);
    getDelegate().logEvent(logEvent);
  }

  @Override
  @NeverInline
  @Deprecated
  public final void logInfoMessage(String tag, String message) {
    Preconditions.checkParameter(tag);
    Preconditions.requireNonNullValue(message);
    LogSink3 logSink = delegate;
    (logSink == null ? getDelegate() : logSink).logInfoMessage(tag, message);
  }

  @Override
  @NeverInline
  @Deprecated
  public final void logWarningMessage(String tag, String message, int level) {
    Preconditions.requireNonNullValue(message);
    LogSink3 logSink = delegate;
    (logSink == null ? getDelegate() : logSink).logWarningMessage(tag, message, level);
  }

  @Override
  @NeverInline
  @Deprecated
  public final void logErrorMessage(String tag, String message, Throwable th) {
    Preconditions.checkParameter(tag);
    Preconditions.requireNonNullValue(message);
    getDelegate().logErrorMessage(tag, message, th);
  }

  @Override
  @Deprecated
  public final void logErrorWithLevel(String tag, String message, Throwable th, int level) {
    Preconditions.checkParameter(tag);
    Preconditions.requireNonNullValue(message);
    getDelegate().logErrorWithLevel(tag, message, th, 1);
  }

  @Override
  @Deprecated
  public final void logErrorThrowable(String tag, Throwable th) {
    Preconditions.checkParameter(tag);
    getDelegate().logErrorThrowable(tag, th);
  }

  @Override
  @Deprecated
  public final void logThrowableOnly(Throwable th) {
    getDelegate().logThrowableOnly(th);
  }

  @Override
  @Deprecated
  public final void logDebugMessage(String tag, String message) {
    Preconditions.requireNonNullValue(message);
    getDelegate().logDebugMessage(tag, message);
  }

  @Override
  @Deprecated
  public final void logDebugThrowable(String tag, Throwable th) {
    getDelegate().logDebugThrowable(tag, th);
  }

  @Override
  @Deprecated
  public final void logSevereThrowable(String tag, Throwable th) {
    Preconditions.checkParameter(tag);
    getDelegate().logSevereThrowable(tag, th);
  }

  public LogUtil() {
  }

  public LogUtil(int ignored) {
  }

  static {
    // Uses the int-taking constructor; both constructors have empty bodies.
    LogUtil logUtil = new LogUtil(0);

    INSTANCE = logUtil;
  }
}
