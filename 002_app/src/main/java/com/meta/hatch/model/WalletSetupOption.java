/*
 * Holds a wallet setup option as a key and a label, serialized through the companion's serializer;
 * two options are equal when both fields match.
 */
package com.meta.hatch.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class WalletSetupOption {
    public static final WalletSetupOption$Companion Companion = new WalletSetupOption$Companion(0);
    public String key;
    public String label;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletSetupOption)) {
            return false;
        }
        WalletSetupOption walletSetupOption = (WalletSetupOption) other;
        return Preconditions.areEqual(this.key, walletSetupOption.key) && Preconditions.areEqual(this.label, walletSetupOption.label);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. The result is key hash times 31 plus label hash, so
        // key "a" (97) and label "b" (98) give 3105.
        return (this.key.hashCode() * 31) + this.label.hashCode();
    }
}
