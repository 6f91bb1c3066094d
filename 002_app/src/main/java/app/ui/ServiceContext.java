/*
 * Mutable bundle handed to service code: an Android Context, a scope, config, registry, logger,
 * client, caches, feed state and the active job.
 */
package app.ui;

import android.content.Context;

/** Service context holder. */
public final class ServiceContext {
    public boolean flag;
    public Context context;
    public ServiceScope scope;
    public ServiceConfig first;
    public ServiceRegistry second;
    public ServiceLogger third;
    public ServiceClient fourth;
    public FeedState3 feedState;
    public ServiceCache fifth;
    public SharedServiceState sharedState;
    public ActiveJob job;
}
