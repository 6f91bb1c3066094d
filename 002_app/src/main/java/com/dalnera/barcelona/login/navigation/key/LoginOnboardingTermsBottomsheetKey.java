/*
 * Navigation key that carries an optional source string. Equality compares source values, and null
 * is a legal value. hashCode maps null to 0 and otherwise uses the string's own hash, so keys that
 * are equal by source always hash alike.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class LoginOnboardingTermsBottomsheetKey implements NavigationKey {
    public static final LoginOnboardingTermsBottomsheetKey$Companion Companion = new LoginOnboardingTermsBottomsheetKey$Companion(0);
    /**
     * May be null. The no-argument constructor sets it to null, and the int constructor leaves it
     * at its default, which is also null.
     */
    public String source;

    public LoginOnboardingTermsBottomsheetKey() {
        this.source = null;
        // The write to a volatile field orders the store to source before any later publication of
        // this object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public LoginOnboardingTermsBottomsheetKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof LoginOnboardingTermsBottomsheetKey) && _0BZ6.areEqual(this.source, ((LoginOnboardingTermsBottomsheetKey) obj).source)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.source;
        // The null guard keeps a key without a source from throwing, and gives it the hash 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
