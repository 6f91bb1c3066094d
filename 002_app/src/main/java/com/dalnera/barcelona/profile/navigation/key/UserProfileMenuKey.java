/*
 * Serializable navigation key for a user's profile menu, holding source, userId and menuTitle
 * strings. Two keys are equal only when all three match through _0BZ6.areEqual, and all three
 * fields feed the hash.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class UserProfileMenuKey implements NavigationKey {
	public static final UserProfileMenuKey$Companion Companion = new UserProfileMenuKey$Companion(0);
	public String source;
	public String userId;
	public String menuTitle;

	public int hashCode() {
		// source seeds the result through hashStart and userId is folded in through hashCombine.
		// menuTitle is then added through hashOptional, with no extra multiply afterwards.
		int result = CoroutineUtils.hashStart(this.source);
		return TimeUtils.hashCombine(this.userId, result) + TimeUtils.hashOptional(this.menuTitle);
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof UserProfileMenuKey) {
					UserProfileMenuKey key = (UserProfileMenuKey) other;
					// Fields are compared in declaration order, and the first mismatch ends the
					// check with false.
					if (_0BZ6.areEqual(this.source, key.source) && _0BZ6.areEqual(this.userId, key.userId) && _0BZ6.areEqual(this.menuTitle, key.menuTitle)) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
