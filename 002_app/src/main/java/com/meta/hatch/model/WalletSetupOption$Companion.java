/*
 * Hands out the one shared serializer for wallet setup options; both constructors do nothing, and
 * the int argument is ignored.
 */
package com.meta.hatch.model;

import X.KSerializer;
import X.WalletSetupOptionSerializer;

public final class WalletSetupOption$Companion {
    public WalletSetupOption$Companion(int i) {
    }

    public WalletSetupOption$Companion() {
    }

    public final KSerializer serializer() {
        return WalletSetupOptionSerializer.INSTANCE;
    }
}
