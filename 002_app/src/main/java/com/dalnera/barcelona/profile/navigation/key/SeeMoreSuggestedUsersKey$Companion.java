/*
 * Companion holder that returns SeeMoreSuggestedUsersKeySerializer.INSTANCE as the serializer for
 * the suggested-users key.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.SeeMoreSuggestedUsersKeySerializer;
import X._04cc;

public final class SeeMoreSuggestedUsersKey$Companion {
	public SeeMoreSuggestedUsersKey$Companion() {
	}

	public SeeMoreSuggestedUsersKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return SeeMoreSuggestedUsersKeySerializer.INSTANCE;
	}
}
