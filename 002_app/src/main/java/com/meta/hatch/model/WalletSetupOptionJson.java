/*
 * Carries a wallet setup option's key and label in their JSON form; both constructors leave both
 * fields null until something assigns them.
 */
package com.meta.hatch.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class WalletSetupOptionJson {
    public static final WalletSetupOptionJson$Companion Companion = new WalletSetupOptionJson$Companion(0);
    public String key;
    public String label;

    public WalletSetupOptionJson(int i) {
    }

    public WalletSetupOptionJson() {
        this.key = null;
        this.label = null;
    }
}
