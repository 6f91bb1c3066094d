/*
 * Serializable navigation key holding five strings for a see-more suggested-users screen: session,
 * source, user, surface and chaining source. equals and hashCode both cover all five fields, so a
 * change to one field list must be mirrored in the other.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class SeeMoreSuggestedUsersKey implements NavigationKey {
	public static final SeeMoreSuggestedUsersKey$Companion Companion = new SeeMoreSuggestedUsersKey$Companion(0);
	public String sessionId;
	public String sourceId;
	public String userId;
	public String surface;
	public String chainingSource;

	public int hashCode() {
		// The first three fields are chained through hashStart and hashCombine. surface is then
		// added through hashOptional, that sum is multiplied by 31, and hashLast of chainingSource
		// is added last.
		int result = CoroutineUtils.hashStart(this.sessionId);
		result = TimeUtils.hashCombine(this.sourceId, result);
		return (TimeUtils.hashCombine(this.userId, result) + TimeUtils.hashOptional(this.surface)) * 31 + TimeUtils.hashLast(this.chainingSource);
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof SeeMoreSuggestedUsersKey) {
					SeeMoreSuggestedUsersKey key = (SeeMoreSuggestedUsersKey) other;
					// All five fields must match through _0BZ6.areEqual, checked in declaration
					// order, and evaluation stops at the first mismatch.
					if (_0BZ6.areEqual(this.sessionId, key.sessionId) && _0BZ6.areEqual(this.sourceId, key.sourceId) && _0BZ6.areEqual(this.userId, key.userId) && _0BZ6.areEqual(this.surface, key.surface) && _0BZ6.areEqual(this.chainingSource, key.chainingSource)) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
