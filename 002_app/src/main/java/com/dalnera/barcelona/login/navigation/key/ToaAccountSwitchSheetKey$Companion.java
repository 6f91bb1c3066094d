/*
 * Hands out the generated serializer for ToaAccountSwitchSheetKey through the static Companion
 * field that the key creates.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.ToaAccountSwitchSheetKey$$serializer;
import X._04cc;

public final class ToaAccountSwitchSheetKey$Companion {
    public ToaAccountSwitchSheetKey$Companion() {
    }

    public ToaAccountSwitchSheetKey$Companion(int i) {
    }

    public final _04cc serializer() {
        return ToaAccountSwitchSheetKey$$serializer.INSTANCE;
    }
}
