/*
 * Serializable navigation key carrying one podcastsEnabled flag. Keys compare and hash on that
 * flag alone, so only two distinct key values exist. The no-argument constructor starts the flag
 * at false.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ProfilePodcastsEditorKey implements NavigationKey {
	public static final ProfilePodcastsEditorKey$Companion Companion = new ProfilePodcastsEditorKey$Companion(0);
	public boolean podcastsEnabled;

	public ProfilePodcastsEditorKey() {
		this.podcastsEnabled = false;
		// This write to $StoreFenceHelper.DUMMY_VOLATILE comes after the flag store, so keep that
		// order when editing the constructor.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
	}

	/**
	 * Used for the static Companion field, and the int argument is ignored.
	 */
	public ProfilePodcastsEditorKey(int marker) {
	}

	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags always hash
		// alike.
		return Boolean.hashCode(this.podcastsEnabled);
	}

	public boolean equals(Object other) {
		if (this != other) {
			matched: {
				if (other instanceof ProfilePodcastsEditorKey) {
					ProfilePodcastsEditorKey key = (ProfilePodcastsEditorKey) other;
					if (this.podcastsEnabled == key.podcastsEnabled) {
						break matched;
					}
				}

				return false;
			}
		}

		return true;
	}
}
