/*
 * Companion holder that returns ProfileTagsEditKeySerializer.INSTANCE as the tags-edit key's
 * serializer.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileTagsEditKeySerializer;
import X._04cc;

public final class ProfileTagsEditKey$Companion {
	public ProfileTagsEditKey$Companion() {
	}

	public ProfileTagsEditKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return ProfileTagsEditKeySerializer.INSTANCE;
	}
}
