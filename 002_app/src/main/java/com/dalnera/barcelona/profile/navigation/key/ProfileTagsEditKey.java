/*
 * Serializable navigation key holding a single tagsEnabled flag. equals and hashCode both look
 * only at that flag, so keys with the same flag are interchangeable. A no-argument instance starts
 * with the flag false.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ProfileTagsEditKey implements NavigationKey {
	public static final ProfileTagsEditKey$Companion Companion = new ProfileTagsEditKey$Companion(0);
	public boolean tagsEnabled;

	public ProfileTagsEditKey() {
		this.tagsEnabled = false;
		// Keep this write to $StoreFenceHelper.DUMMY_VOLATILE after the tagsEnabled store.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
	}

	public ProfileTagsEditKey(int marker) {
	}

	public int hashCode() {
		// For example, a key with tagsEnabled true hashes to 1231 and one with false hashes to
		// 1237.
		return Boolean.hashCode(this.tagsEnabled);
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof ProfileTagsEditKey) {
					ProfileTagsEditKey key = (ProfileTagsEditKey) other;
					if (this.tagsEnabled == key.tagsEnabled) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
