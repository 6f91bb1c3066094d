package app.ui;

import android.content.Context;

/** Provides the context and the providers a service depends on. */
public interface DependencyProvider {

  EventSink getEventSink();

  ServiceConfig getConfig();

  /**
   * Returns the application context held by the provider.
   */
  Context getAppContext();
}
