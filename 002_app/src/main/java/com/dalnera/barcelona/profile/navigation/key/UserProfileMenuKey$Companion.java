/*
 * Companion holder that returns UserProfileMenuKeySerializer.INSTANCE as the user profile menu
 * key's serializer.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.UserProfileMenuKeySerializer;
import X._04cc;

public final class UserProfileMenuKey$Companion {
	public UserProfileMenuKey$Companion() {
	}

	public UserProfileMenuKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return UserProfileMenuKeySerializer.INSTANCE;
	}
}
