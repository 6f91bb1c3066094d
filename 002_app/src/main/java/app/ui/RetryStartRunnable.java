/*
 * When getStatus reports 0 for the connection, sends it the retry event built from code 6; any
 * other status sends nothing.
 */
package app.ui;

public final class RetryStartRunnable implements Runnable {

  public final ConnectionManager connection;

  public RetryStartRunnable(ConnectionManager connection) {
    this.connection = connection;
  }

  @Override
  public final void run() {
    ConnectionManager target = this.connection;
    if (BooleanUtils.getStatus(target) == 0) {
      target.send(ImageUrlFactory.createRetryEvent(6));
    }
  }
}
