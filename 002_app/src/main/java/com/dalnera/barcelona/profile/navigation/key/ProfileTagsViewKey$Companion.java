/*
 * Companion holder returning ProfileTagsViewKeySerializer.INSTANCE as the serializer for the
 * tags-view key.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileTagsViewKeySerializer;
import X._04cc;

public final class ProfileTagsViewKey$Companion {
	public ProfileTagsViewKey$Companion() {
	}

	public ProfileTagsViewKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return ProfileTagsViewKeySerializer.INSTANCE;
	}
}
