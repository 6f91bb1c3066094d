/*
 * Holds two process-wide ConcurrentHashMap instances in static fields, named for pending and
 * completed requests, which any thread can share.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RequestCaches {
    public static final ConcurrentHashMap pendingRequests = IteratorUtils.newConcurrentMap();
    public static final ConcurrentHashMap completedRequests = IteratorUtils.newConcurrentMap();
}
