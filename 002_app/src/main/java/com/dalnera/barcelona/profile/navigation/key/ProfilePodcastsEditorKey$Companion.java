/*
 * Companion holder that returns ProfilePodcastsEditorKeySerializer.INSTANCE as the serializer for
 * the podcasts editor key.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfilePodcastsEditorKeySerializer;
import X._04cc;

public final class ProfilePodcastsEditorKey$Companion {
	public ProfilePodcastsEditorKey$Companion() {
	}

	public ProfilePodcastsEditorKey$Companion(int marker) {
	}

	public final _04cc serializer() {
		return ProfilePodcastsEditorKeySerializer.INSTANCE;
	}
}
