/*
 * Handler callback that, for message 1, takes work items from the message's JobParameters and
 * passes each to JobIntentHandler until the service reports stopped or the queue is empty.
 */
package app.ui;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.Message;

import com.facebook.oxygen.preloads.sdk.firstparty.managedappcache.IsManagedAppCacheJobService;

public final class ManagedAppCacheMessageCallback implements Handler.Callback {
  public final IsManagedAppCacheJobService service;

  public ManagedAppCacheMessageCallback(final IsManagedAppCacheJobService service) {
    this.service = service;
  }

  @Override
  public final boolean handleMessage(final Message message) {
    int what = message.what;
    if (what == 1) {
      JobParameters params = (JobParameters) message.obj;
      final IsManagedAppCacheJobService jobService = service;
      // Drain queued work until the job stops or the queue is empty
      while (!jobService.stopped) {
        JobWorkItem item;
        try {
          // A null item, meaning no work is left, or a SecurityException from dequeueWork ends
          // handling and returns true.
          item = params.dequeueWork();
          if (item == null) {
            return true;
          }
        } catch (SecurityException e) {
          return true;
        }
        JobIntentHandler.handle(item.getIntent(), jobService);
        // Checked again after handling, so completeWork is skipped once the service has stopped; a
        // failure in completeWork is logged and the loop continues.
        if (!jobService.stopped) {
          try {
            params.completeWork(item);
          } catch (RuntimeException e) {
            Logger9.warn("IsManagedAppCacheJobSvc", "completeWork failed, job likely stopped", e);
          }
        }
      }
    } else {
      throw new IllegalArgumentException(TextUtil.concat("Unknown msg: ", what));
    }

    return true;
  }
}
