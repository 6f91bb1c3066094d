/*
 * A callback that receives two MediaModel4 values, a payload and a sticky flag.
 */
package app.ui;

public interface ItemsChangeListener {
  void onItemsChanged(final MediaModel4 itemId, final MediaModel4 item, final EventPayload2 payload, final boolean isSticky);
}
