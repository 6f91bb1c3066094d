/*
 * Mutable holder for the paging, cursor, retry and network-target state of one feed request, with
 * no logic.
 */
package app.ui;

public final class FeedRequestState {
   public String cursor;
   public int maxRetries;
   public NetworkTarget networkTarget;
   public int pageIndex;
   public FeedRefreshKey pagingInfo;
   public Cancellable7 responseHandler;
   public int retryCount;
}
