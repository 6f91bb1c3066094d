/*
 * Mutable list UI flags; it starts enabled and with no pending event.
 */
package app.ui;

public final class ListUiState {

  public boolean isDragging;

  public boolean isFlinging;

  public boolean isEnabled = true;

  public PendingEvent pendingEvent = null;
}
