/*
 * Field-free singleton key for the newsletter editor. Identity is type-only: equals accepts any
 * ProfileNewsletterEditorKey, hashCode is a fixed number and toString is the class name, while
 * serializer() reads the lazy descriptor$delegate through SerializerLookup.fromLazy.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.LazyFactory;
import X.NavigationKey;
import X.SerializerLookup;
import X._04cc;
import X._0549;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileNewsletterEditorKey implements NavigationKey {
	public static final ProfileNewsletterEditorKey INSTANCE = new ProfileNewsletterEditorKey(0);
	// Lazily created serializer of this key
	public static final _0549 descriptor$delegate;

	public ProfileNewsletterEditorKey() {
	}

	/**
	 * The int argument is ignored, and this constructor exists to create INSTANCE.
	 */
	public ProfileNewsletterEditorKey(int marker) {
	}

	public String toString() {
		return "ProfileNewsletterEditorKey";
	}

	public int hashCode() {
		// The constant stays paired with the type-only equals, so a fresh instance and INSTANCE
		// both yield 1846204488.
		return 1846204488;
	}

	public boolean equals(Object other) {
		return this == other || other instanceof ProfileNewsletterEditorKey;
	}

	public final _04cc serializer() {
		return SerializerLookup.fromLazy(descriptor$delegate);
	}

	static {
		descriptor$delegate = LazyFactory.lazy(47);
	}
}
