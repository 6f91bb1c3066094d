package app.ui;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * A delegate that handles broadcasts for a BroadcastGroup.
 */
public interface BroadcastDelegate {
  /**
   * Called to handle an incoming broadcast.
   */
  void handleBroadcast(Context context, Intent intent, PendingBroadcast broadcast);

  /**
   * The ArrayList is raw, so the element type is left to the implementation.
   */
  ArrayList getReceivers();

}
