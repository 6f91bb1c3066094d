/*
 * Serializable navigation key that names one user by username. Equality compares that string
 * through _0BZ6.areEqual.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileTagsViewKey implements NavigationKey {
	public static final ProfileTagsViewKey$Companion Companion = new ProfileTagsViewKey$Companion(0);
	public String username;

	public int hashCode() {
		// username must be non-null at this point, or the call throws NullPointerException.
		return this.username.hashCode();
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof ProfileTagsViewKey) {
					ProfileTagsViewKey key = (ProfileTagsViewKey) other;
					// Only a matching username reaches break matched and so returns true.
					if (_0BZ6.areEqual(this.username, key.username)) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
