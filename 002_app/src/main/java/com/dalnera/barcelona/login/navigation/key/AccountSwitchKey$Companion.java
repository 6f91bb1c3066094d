/*
 * Supplies the generated serializer for AccountSwitchKey through the static Companion field that
 * AccountSwitchKey creates.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.AccountSwitchKey$$serializer;
import X._04cc;

public final class AccountSwitchKey$Companion {
    public AccountSwitchKey$Companion() {
    }

    public AccountSwitchKey$Companion(int i) {
    }

    public final _04cc serializer() {
        return AccountSwitchKey$$serializer.INSTANCE;
    }
}
