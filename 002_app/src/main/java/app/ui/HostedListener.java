/*
 * Host callback that only keeps a reference to its listener host.
 */
package app.ui;

public final class HostedListener implements HostCallback {
  public final ListenerHost host;
  public  HostedListener(final ListenerHost host) {
    this.host = host;
  }
}
