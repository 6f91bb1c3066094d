/*
 * Companion holder whose serializer() hands back the shared
 * ProfileMultipleLinksBottomsheetKeySerializer.INSTANCE for the bottom-sheet key.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileMultipleLinksBottomsheetKeySerializer;
import X._04cc;

public final class ProfileMultipleLinksBottomsheetKey$Companion {
	public ProfileMultipleLinksBottomsheetKey$Companion() {
	}

	/**
	 * The key's static Companion field is built with this constructor, and the int argument is
	 * ignored.
	 */
	public ProfileMultipleLinksBottomsheetKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return ProfileMultipleLinksBottomsheetKeySerializer.INSTANCE;
	}
}
