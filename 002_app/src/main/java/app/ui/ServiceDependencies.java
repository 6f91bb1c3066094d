/*
 * Immutable holder that serves as dependency, flags and service-module provider by returning the
 * exact objects passed to its constructor, with no null checks, copying or lazy creation.
 */
package app.ui;

import android.content.Context;

/**
 * Holds the context and the providers passed in at construction.
 */
public final class ServiceDependencies implements DependencyProvider, FlagsProvider, ServiceModule {
  public final ItemList13 listHolder;
  public final ServiceConfig sinkHolder;
  public final Context appContext;
  public final boolean enabled;
  public final FeatureFlags flagsProvider;
  public final EventSink eventSinkProvider;

  /**
   * Parameter order differs from field order; each is assigned by name, so callers must follow
   * this signature.
   */
  public ServiceDependencies(
      Context appContext,
      ServiceConfig sinkHolder,
      EventSink eventSinkProvider,
      FeatureFlags flagsProvider,
      ItemList13 listHolder,
      boolean enabled) {
    this.listHolder = listHolder;
    this.sinkHolder = sinkHolder;
    this.appContext = appContext;
    this.enabled = enabled;
    this.flagsProvider = flagsProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public final EventSink getEventSink() {
    // Each getter returns the same reference on every call.
    return eventSinkProvider;
  }

  @Override
  public final ServiceConfig getConfig() {
    return sinkHolder;
  }

  @Override
  public final FeatureFlags getFlags() {
    return flagsProvider;
  }

  @Override
  public final Context getAppContext() {
    return appContext;
  }
}
