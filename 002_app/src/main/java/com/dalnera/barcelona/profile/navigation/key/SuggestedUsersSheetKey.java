/*
 * Serializable navigation key with one isChainingSheet flag, so there are only two distinct key
 * values. Keys are equal when their flags match, and the hash comes from the flag alone.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class SuggestedUsersSheetKey implements NavigationKey {
	public static final SuggestedUsersSheetKey$Companion Companion = new SuggestedUsersSheetKey$Companion(0);
	public boolean isChainingSheet;

	public int hashCode() {
		// The flag maps to 1231 when true and 1237 when false.
		return Boolean.hashCode(this.isChainingSheet);
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof SuggestedUsersSheetKey) {
					SuggestedUsersSheetKey key = (SuggestedUsersSheetKey) other;
					// A matching flag reaches break matched, while a type or flag mismatch falls
					// to return false.
					if (this.isChainingSheet == key.isChainingSheet) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
