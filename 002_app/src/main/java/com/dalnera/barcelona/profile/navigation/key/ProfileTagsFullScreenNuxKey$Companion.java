/*
 * Companion holder whose serializer() returns ProfileTagsFullScreenNuxKeySerializer.INSTANCE for
 * the full-screen tags key.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileTagsFullScreenNuxKeySerializer;
import X._04cc;

public final class ProfileTagsFullScreenNuxKey$Companion {
	public ProfileTagsFullScreenNuxKey$Companion() {
	}

	public ProfileTagsFullScreenNuxKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return ProfileTagsFullScreenNuxKeySerializer.INSTANCE;
	}
}
