/*
 * Serializable navigation key that names one profile by its profileId string. Two keys are equal
 * exactly when their profileId values match through _0BZ6.areEqual, and the hash is that string's
 * own hash.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileMultipleLinksBottomsheetKey implements NavigationKey {
	public static final ProfileMultipleLinksBottomsheetKey$Companion Companion = new ProfileMultipleLinksBottomsheetKey$Companion(0);
	public String profileId;

	public int hashCode() {
		// profileId must be non-null here, or this throws NullPointerException.
		return this.profileId.hashCode();
	}

	public boolean equals(Object other) {
		if (this != other) {
			// A type or id mismatch falls through to return false, while break matched jumps past
			// it to return true.
			matched: {
				if (other instanceof ProfileMultipleLinksBottomsheetKey) {
					ProfileMultipleLinksBottomsheetKey key = (ProfileMultipleLinksBottomsheetKey) other;
					if (_0BZ6.areEqual(this.profileId, key.profileId)) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
