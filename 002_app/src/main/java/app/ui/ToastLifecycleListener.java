/*
 * Coordinates one toast through flags shared with its creator. canShow allows the toast only while
 * the shown flag is false, the activity is neither finishing nor destroyed, and visibleCheck
 * passes. A click runs the click action at most once. A dismissal may run the hide action, then
 * runs the timeout action once and sets the shown flag.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ToastLifecycleListener implements ToastCallback {
   public final Activity activity;
   public final FlagHolder20 dismissFlag;
   public final FlagHolder20 clickFlag;
   public final FlagHolder20 shownFlag;
   public final Function0 visibleCheck;
   public final Function0 onDismissAction;
   public final Function0 onClickAction;
   public final Function0 onHideAction;
   public final Function0 onTimeoutAction;

   public ToastLifecycleListener(Activity activity, Function0 visibleCheck, Function0 onDismissAction, Function0 onClickAction, Function0 onHideAction, Function0 onTimeoutAction, FlagHolder20 shownFlag, FlagHolder20 dismissFlag, FlagHolder20 clickFlag) {
      this.shownFlag = shownFlag;
      this.activity = activity;
      this.visibleCheck = visibleCheck;
      this.dismissFlag = dismissFlag;
      this.onDismissAction = onDismissAction;
      this.clickFlag = clickFlag;
      this.onClickAction = onClickAction;
      this.onHideAction = onHideAction;
      this.onTimeoutAction = onTimeoutAction;
   }

   public final boolean canShow() {
      // Once the shown flag is true, the toast can never be shown again through this listener.
      if (!this.shownFlag.value) {
         Activity hostActivity = this.activity;
         if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            Function0 check = this.visibleCheck;
            boolean visible = ChangeTracker.evaluate(check);
            if (visible) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void onSnackBarShown() {
   }

   @Override
   public final void onClick(View view) {
      FlagHolder20 flag = this.clickFlag;
      boolean clicked = flag.value;
      // The click action runs only if there was no earlier click and the toast has not already
      // been finished through the shown flag.
      if (!clicked) {
         boolean shown = this.shownFlag.value;
         if (!shown) {
            flag.value = true;
            Function0 clickAction = this.onClickAction;
            clickAction.invoke();
         }

      }
   }

   @Override
   public final void onTimeout() {
   }

   @Override
   public final void onSnackBarDismissed(Integer reason) {
      Checks.requireNonNull(reason);
      FlagHolder20 flag = this.shownFlag;
      boolean shown = flag.value;
      // The hide action runs only for the DISMISSED reason, and only while the flag is still
      // false.
      if (!shown && reason == Constants2.DISMISSED) {
         Function0 hideAction = this.onHideAction;
         hideAction.invoke();
      }

      Function0 timeoutAction = this.onTimeoutAction;
      // The flag is read again because the hide action may have changed it.
      shown = flag.value;
      if (!shown) {
         // The flag is set before the timeout action runs, so a repeated dismissal does not run it
         // a second time.
         flag.value = true;
         timeoutAction.invoke();
      }

   }
}
