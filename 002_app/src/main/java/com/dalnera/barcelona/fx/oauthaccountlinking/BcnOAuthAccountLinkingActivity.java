/*
 * Activity that reuses the library OAuth account-linking screen, passing 0 to its base
 * constructor.
 */
package com.dalnera.barcelona.fx.oauthaccountlinking;

import com.facebook.oauthaccountlinking.OAuthAccountLinkingActivity;

public final class BcnOAuthAccountLinkingActivity extends OAuthAccountLinkingActivity {
    public BcnOAuthAccountLinkingActivity() {
        super(0);
    }
}
