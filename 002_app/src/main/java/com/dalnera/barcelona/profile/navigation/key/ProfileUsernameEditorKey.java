/*
 * Field-free singleton key for the username editor. equals checks type only, hashCode returns one
 * constant and toString returns the class name. serializer() resolves the lazy descriptor$delegate
 * through SerializerLookup.fromLazy.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.LazyFactory;
import X.NavigationKey;
import X.SerializerLookup;
import X._04cc;
import X._0549;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileUsernameEditorKey implements NavigationKey {
	public static final ProfileUsernameEditorKey INSTANCE = new ProfileUsernameEditorKey(0);
	// Lazily created serializer of this key
	public static final _0549 descriptor$delegate;

	public ProfileUsernameEditorKey() {
	}

	/**
	 * INSTANCE is built with this constructor, and the int argument is ignored.
	 */
	public ProfileUsernameEditorKey(int marker) {
	}

	public String toString() {
		return "ProfileUsernameEditorKey";
	}

	public int hashCode() {
		// Paired with the type-only equals, so every instance hashes to -1613222773.
		return -1613222773;
	}

	public boolean equals(Object other) {
		return this == other || other instanceof ProfileUsernameEditorKey;
	}

	public final _04cc serializer() {
		return SerializerLookup.fromLazy(descriptor$delegate);
	}

	static {
		descriptor$delegate = LazyFactory.lazy(49);
	}
}
