/*
 * Gives LoginOnboardingTermsBottomsheetKey its generated serializer, reached through the key's
 * static Companion field.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.LoginOnboardingTermsBottomsheetKey$$serializer;
import X._04cc;

public final class LoginOnboardingTermsBottomsheetKey$Companion {
    public LoginOnboardingTermsBottomsheetKey$Companion() {
    }

    public LoginOnboardingTermsBottomsheetKey$Companion(int i) {
    }

    public final _04cc serializer() {
        return LoginOnboardingTermsBottomsheetKey$$serializer.INSTANCE;
    }
}
