package app.ui;

/**
 * Handle to a running request.
 */
public interface RequestHandle {
  /**
   * Applies the priority for the given surface to the running request.
   */
  public void updatePriority(PrefetchTrigger surfaceId);

  public void cancel();

  public int getRequestId();
}
