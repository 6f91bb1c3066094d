/*
 * When run, registers a ListenerReceiver that wraps the given BroadcastListener on the context,
 * with a filter for the single action held in StringTable entry 59.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrationTask implements java.lang.Runnable
{
  public final BroadcastListener listener;

  public final Context context;

  public ReceiverRegistrationTask(Context context, BroadcastListener listener) {
    this.listener = listener;
    this.context = context;
  }

  @Override
  public final void run() {
    BroadcastListener listener = this.listener;
    Context context = this.context;
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(StringTable.get(59));
    // Each run creates and registers a new receiver, so running the task twice registers two
    // receivers.
    context.registerReceiver(new ListenerReceiver(listener), intentFilter);
  }
}
