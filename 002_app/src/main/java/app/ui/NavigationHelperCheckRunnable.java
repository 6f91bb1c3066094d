package app.ui;

import X.C4S;

public final class NavigationHelperCheckRunnable implements Runnable {
   public final SearchFragment helper;

   public NavigationHelperCheckRunnable(SearchFragment helper) {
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
