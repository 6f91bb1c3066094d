/*
 * Clears the owner session's current request and sends message code 3 to the session worker's
 * handler. It then closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.os.Handler;

public final class DialogDismissTask extends CallbackTask {
   public final DialogCallback owner;
   public final Dialog dialog;

   public DialogDismissTask(Dialog dialog, DialogCallback owner) {
      super();
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void run() {
      DialogSession session = this.owner.session;
      session.currentRequest.set(null);
      Handler handler = session.worker.handler;
      handler.sendMessage(handler.obtainMessage(3));
      Dialog dialog = this.dialog;
      // The isShowing check skips dismissing a dialog that is already closed.
      if (dialog.isShowing()) {
         dialog.dismiss();
      }
   }
}
