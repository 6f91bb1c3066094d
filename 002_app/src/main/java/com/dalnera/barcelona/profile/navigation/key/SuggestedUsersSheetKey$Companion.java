/*
 * Companion holder returning SuggestedUsersSheetKeySerializer.INSTANCE for the suggested-users
 * sheet key.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.SuggestedUsersSheetKeySerializer;
import X._04cc;

public final class SuggestedUsersSheetKey$Companion {
	public SuggestedUsersSheetKey$Companion() {
	}

	public SuggestedUsersSheetKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return SuggestedUsersSheetKeySerializer.INSTANCE;
	}
}
