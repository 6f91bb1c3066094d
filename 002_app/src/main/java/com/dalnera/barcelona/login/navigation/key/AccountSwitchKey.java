/*
 * Navigation key that carries one user id. Two keys are equal when their userId values match, and
 * hashCode hashes the same field, so the two methods stay consistent.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class AccountSwitchKey implements NavigationKey {
    /**
     * Built once when the class loads, and shared by every AccountSwitchKey.
     */
    public static final AccountSwitchKey$Companion Companion = new AccountSwitchKey$Companion(0);
    public String userId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof AccountSwitchKey) && _0BZ6.areEqual(this.userId, ((AccountSwitchKey) obj).userId)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only userId, so keys that are equal by id also hash alike.
        return this.userId.hashCode();
    }
}
