/*
 * Holds an app context and logging sinks passed in at construction and returns them through the
 * provider interfaces. The getters map as follows: getConfig returns the analytics sink,
 * getEventSink the network sink, and getFlags the crash sink. No argument is checked for null.
 */
package app.ui;

import android.content.Context;

public final class LoggerRegistry implements DependencyProvider, FlagsProvider, AppScopeProvider {
  public final Context context;

  public final AnalyticsSink analyticsLogger;

  public final NetworkSink networkLogger;

  public final CrashSink crashLogger;

  public final ItemList13 storageLogger;

  public LoggerRegistry(Context context, AnalyticsSink analyticsLogger, NetworkSink networkLogger, CrashSink crashLogger, ItemList13 storageLogger) {
    this.analyticsLogger = analyticsLogger;
    this.networkLogger = networkLogger;
    this.storageLogger = storageLogger;
    this.context = context;
    this.crashLogger = crashLogger;
  }

  @Override
  public AnalyticsSink getConfig() {
    return this.analyticsLogger;
  }

  @Override
  public NetworkSink getEventSink() {
    return this.networkLogger;
  }

  @Override
  public CrashSink getFlags() {
    return this.crashLogger;
  }

  @Override
  public Context getAppContext() {
    return this.context;
  }
}
