/*
 * Navigation key that holds one boolean flag. Two keys are equal exactly when their enabled values
 * match. hashCode follows the same flag, so only two hash values are possible.
 */
package com.dalnera.barcelona.login.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoggedOutSwitchAccountsKey implements NavigationKey {
    public static final LoggedOutSwitchAccountsKey$Companion Companion = new LoggedOutSwitchAccountsKey$Companion(0);
    /**
     * Keeps its default of false until it is set, since no constructor here assigns it.
     */
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof LoggedOutSwitchAccountsKey) && this.enabled == ((LoggedOutSwitchAccountsKey) obj).enabled) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Java's Boolean.hashCode gives 1231 for true and 1237 for false. Two enabled keys
        // therefore both hash to 1231.
        return Boolean.hashCode(this.enabled);
    }
}
