/*
 * Returns the generated serializer for LoggedOutSwitchAccountsKey, and is reached through that
 * key's static Companion field.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.LoggedOutSwitchAccountsKey$$serializer;
import X._04cc;

public final class LoggedOutSwitchAccountsKey$Companion {
    public LoggedOutSwitchAccountsKey$Companion() {
    }

    public LoggedOutSwitchAccountsKey$Companion(int i) {
    }

    public final _04cc serializer() {
        return LoggedOutSwitchAccountsKey$$serializer.INSTANCE;
    }
}
