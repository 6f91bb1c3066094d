/*
 * Activity result contract for third-party OAuth: createIntent turns a (url, browser type) pair
 * into an intent for the OAuth activity, and parseResult reads the state, code and error extras
 * back into a result object.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.dalnera.barcelona.fx.thirdpartyoauth.FxBcnThirdPartyOAuthActivity;

import redex.$StoreFenceHelper;

public final class ThirdPartyOAuthContract extends IntentResultContract {
  public final boolean shouldPersistCredentials;

  public ThirdPartyOAuthContract(boolean persistCredentials) {
    super();
    this.shouldPersistCredentials = persistCredentials;
  }

  @Override
  public Intent createIntent(Context context, Object arg) {
    Pair2 pair = (Pair2) arg;
    Preconditions.requireNonNull(context);
    Preconditions.requireNonNullValue(pair);
    String url = (String) pair.first;
    String browserType = (String) pair.second;
    // The persist flag is fixed per contract instance at construction, not chosen per launch.
    boolean persistCredentials = shouldPersistCredentials;
    Preconditions.requireNonNullValue(url);
    Preconditions.checkNotNull(browserType);
    Intent intent = MiscUtils.newIntentForClass(context, FxBcnThirdPartyOAuthActivity.class);
    intent.putExtra("url_param", url);
    intent.putExtra("browser_type_param", browserType);
    intent.putExtra("should_persist_credentials_param", persistCredentials);
    return intent;
  }

  @Override
  public Object parseResult(Intent data, int resultCode) {
    String state = null;
    String authCode = null;
    String error = null;
    // A null result intent yields a result with all three fields null instead of failing, and
    // resultCode is not consulted.
    if (data != null) {
      state = data.getStringExtra("state");
      authCode = data.getStringExtra("code");
      error = data.getStringExtra("error");
    }
    FxThirdPartyOAuthResult result = new FxThirdPartyOAuthResult();
    result.state = state;
    result.authCode = authCode;
    result.error = error;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return result;
  }
}
