/*
 * Handles the alert's buttons against an activity that may be null. The alternate action logs a
 * manage-blocked-accounts click and an event, then replaces the current screen with a
 * BlockedAccountsFragment whose arguments come from the session. The primary action opens the
 * share launcher and logs a go-to-settings click. The alert is dismissible and counts as attached
 * only when an activity was supplied.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class MentionAlertNavigator implements MentionAlertListener {
   public final FragmentActivity activity;
   public final UserSession session;

   public MentionAlertNavigator(FragmentActivity activity, UserSession session) {
      this.activity = activity;
      this.session = session;
   }

   @Override
   public void onAltAction() {
      FragmentActivity hostActivity = this.activity;
      UserSession userSession = this.session;
      String module = StringTable3.lookupString(159);
      // Both log calls run before the null check, so they are recorded even when there is no
      // activity and no navigation follows.
      ClickLogger.log(EventLoggerFactory.create(null, userSession), userSession, null, module, "click", "cant_mention_alert_manage_blocked_accounts");
      EventLogger10.logEvent(279);
      Bundle arguments = ViewModelFactory2.createBundle(userSession);
      Fragment fragment = new BlockedAccountsFragment();
      fragment.setArguments(arguments);
      // With no activity no transaction can begin, so the fragment built above is discarded.
      if(hostActivity != null) {
         FragmentTransactionHelper transaction = NavigationHelpers.beginTransaction(hostActivity, this.session);
         transaction.replace(null, fragment);
         transaction.commit();
      }
   }

   @Override
   public void onPrimaryAction() {
      FragmentActivity hostActivity = this.activity;
      // Unlike the alternate action, the check comes first here, so nothing is logged when there
      // is no activity.
      if(hostActivity != null) {
         UserSession userSession = this.session;
         String module = StringTable3.lookupString(159);
         ShareLauncher4.open(hostActivity, userSession);
         ClickLogger.log(EventLoggerFactory.create(null, userSession), userSession, null, module, "click", "cant_mention_alert_nux_go_to_settings");
      }
   }

   @Override
   public boolean isDismissible() {
      return true;
   }

   @Override
   public boolean isAttached() {
      return this.activity != null;
   }
}
