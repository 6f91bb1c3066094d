/*
 * Interprets its target and handler according to kind. With kind 0 they are snack bar data and a
 * SnackBarHelper; that kind logs and performs the action on click, and reports dismissal for
 * reasons 0 and 1. It also performs the action as soon as the bar is shown when the source is
 * tifu_app_install. Any other kind treats them as a dispatcher and an expression and only
 * navigates on click.
 */
package app.ui;

import android.view.View;

public final class ViewEventHandler implements ToastCallback {
   public final int kind;
   public final Object target;
   public final Object handler;

   public ViewEventHandler(int kind, Object target, Object handler) {
      this.kind = kind;
      this.target = target;
      this.handler = handler;
   }

   @Override
   public final void onClick(View view) {
      if (this.kind != 0) {
         Expression expression = (Expression)this.handler;
         // A null expression makes the click do nothing.
         if (expression != null) {
            Object dispatcher = this.target;
            ArrayCursor cursor = ArrayCursor.DEFAULT;
            Navigator2.navigate((Dispatcher3)dispatcher, cursor, expression);
         }

      } else {
         SnackBarHelper helper = (SnackBarHelper)this.handler;
         SnackBarData data = (SnackBarData)this.target;
         String eventId = data.eventId;
         String campaignId = data.campaignId;
         SnackBarHelper.logEvent(helper, eventId, campaignId, "Snack Bar open button clicked", null, data.eventData);
         helper.performAction(data);
      }
   }

   @Override
   public final void onSnackBarDismissed(Integer reason) {
      if (this.kind == 0) {
         Checks.checkIndex(reason, 0);
         int value = reason;
         // Reasons 2 to 4 are ignored, and any value outside 0 to 4 throws.
         if (value != 0 && value != 1) {
            if (value != 2 && value != 3 && value != 4) {
               throw CollectionUtils4.newIllegalState();
            }
         } else {
            SnackBarHelper helper = (SnackBarHelper)this.handler;
            SnackBarHelper.dismiss((SnackBarData)this.target, helper, "Snack Bar dismissed");
         }

      }
   }

   @Override
   public final void onSnackBarShown() {
      if (this.kind == 0) {
         SnackBarData data = (SnackBarData)this.target;
         // Calling equals on the constant handles a null source without throwing.
         if ("tifu_app_install".equals(data.source)) {
            SnackBarHelper helper = (SnackBarHelper)this.handler;
            helper.performAction(data);
         }

      }
   }

   /**
    * Timeout needs no action for either kind.
    */
   @Override
   public final void onTimeout() {
   }
}
