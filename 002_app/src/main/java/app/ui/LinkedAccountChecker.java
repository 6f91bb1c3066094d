/*
 * Shared checker reporting whether an account has linked accounts. The threshold depends on
 * whether the account is a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class LinkedAccountChecker {
   public static final LinkedAccountChecker INSTANCE = new LinkedAccountChecker(0);

   public LinkedAccountChecker() {
   }

   public final boolean hasLinkedAccounts(AccountInfo account) {
      AccountStore store = AccountStore.getInstance(account);
      // A UserSession needs at least two stored accounts. Any other account type needs a count of
      // at least one.
      if (account instanceof UserSession ? store.getAccounts().size() > 1 : store.getAccountCount() > 0) {
         return true;
      }

      return false;
   }

   public LinkedAccountChecker(int i) {
   }
}
