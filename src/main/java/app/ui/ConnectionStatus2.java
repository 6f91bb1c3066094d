/*
 * Holds a volatile connection state string that starts as connect_requested, together with a
 * pending id.
 */
package app.ui;

public final class ConnectionStatus2 {
   public volatile String connectionState = "connect_requested";
   public String pendingId;
}
