/*
 * Stateless singleton navigation key for the multiple-links editor. Every instance is equal to
 * every other, hashes to one constant and prints as the class name. serializer() resolves the
 * lazily held descriptor$delegate through SerializerLookup.fromLazy.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.LazyFactory;
import X.NavigationKey;
import X.SerializerLookup;
import X._04cc;
import X._0549;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileMultipleLinksEditorKey implements NavigationKey {
	public static final ProfileMultipleLinksEditorKey INSTANCE = new ProfileMultipleLinksEditorKey(0);
	// Lazily created serializer of this key
	public static final _0549 descriptor$delegate;

	public ProfileMultipleLinksEditorKey() {
	}

	/**
	 * INSTANCE is built with this constructor, and the int argument is ignored.
	 */
	public ProfileMultipleLinksEditorKey(int marker) {
	}

	public String toString() {
		return "ProfileMultipleLinksEditorKey";
	}

	@Override
	public int hashCode() {
		// The fixed hash matches equals, which accepts any instance, so new
		// ProfileMultipleLinksEditorKey().equals(INSTANCE) is true and both give -663849350.
		return -663849350;
	}

	public boolean equals(Object other) {
		return this == other || other instanceof ProfileMultipleLinksEditorKey;
	}

	public final _04cc serializer() {
		return SerializerLookup.fromLazy(descriptor$delegate);
	}

	static {
		descriptor$delegate = LazyFactory.lazy(46);
	}
}
