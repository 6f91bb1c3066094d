/*
 * Hands out the one shared serializer for the JSON form of a wallet setup option; the int
 * constructor argument is ignored.
 */
package com.meta.hatch.model;

import X.KSerializer;
import X.WalletSetupOptionJsonSerializer;

public final class WalletSetupOptionJson$Companion {
    public WalletSetupOptionJson$Companion(int i) {
    }

    public WalletSetupOptionJson$Companion() {
    }

    public final KSerializer serializer() {
        return WalletSetupOptionJsonSerializer.INSTANCE;
    }
}
