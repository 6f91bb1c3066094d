/*
 * Builds GoogleSignInOptions after adjusting the requested scope set. A0F is dropped when A0G is
 * present, and A0E is added for ID-token requests unless an account is given with no scopes. The
 * set is modified in place, so the caller sees these edits.
 */
package app.ui;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class GoogleSignInOptionsFactory {
   public static GoogleSignInOptions buildSignInOptions(Account account, String serverClientId, String hostedDomain, String logSessionId, Map extensions, Set scopes, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, boolean idTokenRequested) {
      if (scopes.contains(GoogleSignInOptions.A0G)) {
         Scope scope = GoogleSignInOptions.A0F;
         if (scopes.contains(scope)) {
            scopes.remove(scope);
         }
      }

      // For example, idTokenRequested with a null account and empty scopes adds A0E, while the
      // same request with a non-null account and empty scopes adds nothing.
      if (idTokenRequested && (account == null || !scopes.isEmpty())) {
         scopes.add(GoogleSignInOptions.A0E);
      }

      ArrayList scopeList = ObjectHelpers.newArrayList(scopes);
      return new GoogleSignInOptions(account, serverClientId, hostedDomain, logSessionId, scopeList, extensions, 3, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken);
   }
}
