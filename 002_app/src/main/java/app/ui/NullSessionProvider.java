/*
 * Supplies a SessionProvider with no session: the account, access token, account info and device
 * info getters all return null.
 */
package app.ui;

public final class NullSessionProvider implements SessionProvider {
   @Override
   public final Account getPrimaryAccount() {
      return null;
   }

   @Override
   public final String getAccessToken() {
      return null;
   }

   @Override
   public final AccountInfo getAccountInfo() {
      return null;
   }

   @Override
   public final BadgeInfo getDeviceInfo() {
      return null;
   }
}
