/*
 * Activity that adds nothing to the inherited third-party OAuth base activity.
 */
package com.dalnera.barcelona.fx.thirdpartyoauth;

import fx.thirdpartyoauth.api.auth.activity.FxThirdPartyOAuthBaseActivity;

public final class FxBcnThirdPartyOAuthActivity extends FxThirdPartyOAuthBaseActivity {
}
