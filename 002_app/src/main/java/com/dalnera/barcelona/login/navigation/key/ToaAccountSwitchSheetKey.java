/*
 * Navigation key carrying one visibility flag. It can be built with the flag false, with a given
 * flag, or with the int constructor, which assigns nothing. Equality and hashing both depend only
 * on isVisible.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ToaAccountSwitchSheetKey implements NavigationKey {
    public static final ToaAccountSwitchSheetKey$Companion Companion = new ToaAccountSwitchSheetKey$Companion(0);
    public boolean isVisible;

    public ToaAccountSwitchSheetKey() {
        // Sets the default explicitly. The volatile writes that follow order this store before the
        // object is published.
        this.isVisible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ToaAccountSwitchSheetKey(boolean visible) {
        // The store to isVisible comes before the volatile write, so the write orders it ahead of
        // publication.
        this.isVisible = visible;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Assigns nothing, so isVisible keeps Java's default value of false.
     */
    public ToaAccountSwitchSheetKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof ToaAccountSwitchSheetKey) && this.isVisible == ((ToaAccountSwitchSheetKey) obj).isVisible) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses Java's Boolean.hashCode: new ToaAccountSwitchSheetKey(true) hashes to 1231, and a
        // key with false hashes to 1237.
        return Boolean.hashCode(this.isVisible);
    }
}
