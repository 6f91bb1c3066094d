package app.ui;

import X.C4S;

public final class HelperCheckRunnable implements Runnable {
   public final ForYouSerpGridFragment helper;

   public HelperCheckRunnable(ForYouSerpGridFragment helper) {
      this.helper = helper;
   }

   @Override
   public final void run() {
      // Throws when no scrollable navigation helper is set; when it is set, nothing happens.
      if (this.helper.getScrollableNavigationHelper() == null) {
         C4S.A0h("scrollableNavigationHelper");
         throw ExceptionFactory.createAndThrow();
      }
   }
}
