/*
 * Mutable holder of an Android context, data source, executor, cache store and two concurrent
 * maps.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class ChatStore {
   public ViewCallbacks3 cacheStore;
   public ConcurrentHashMap completedResults;
   public CartConfig executor;
   public Context context;
   public ConnectionState2 dataSource;
   public ConcurrentHashMap pendingRequests;
}
