/*
 * Exposes asynchronous completion and initial-sticky status for a broadcast being handled.
 */
package app.ui;

import android.content.BroadcastReceiver;

public interface PendingBroadcast {
  BroadcastReceiver.PendingResult goAsync();

  boolean isInitialStickyBroadcast();
}
