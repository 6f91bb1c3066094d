/*
 * Singleton key for the user full-name editor with no fields. Any two instances are equal, share
 * one fixed hash and print as the class name. serializer() turns the lazy descriptor$delegate into
 * a serializer through SerializerLookup.fromLazy.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.LazyFactory;
import X.NavigationKey;
import X.SerializerLookup;
import X._04cc;
import X._0549;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileUserFullNameEditorKey implements NavigationKey {
	public static final ProfileUserFullNameEditorKey INSTANCE = new ProfileUserFullNameEditorKey(0);
	// Lazily created serializer of this key
	public static final _0549 descriptor$delegate;

	public ProfileUserFullNameEditorKey() {
	}

	/**
	 * Exists to build INSTANCE, and the int argument goes unused.
	 */
	public ProfileUserFullNameEditorKey(int marker) {
	}

	public String toString() {
		return "ProfileUserFullNameEditorKey";
	}

	public int hashCode() {
		// Because equals accepts any instance of the type, the hash has to be a constant: a new
		// key and INSTANCE both give -652924900.
		return -652924900;
	}

	public boolean equals(Object other) {
		return this == other || other instanceof ProfileUserFullNameEditorKey;
	}

	public final _04cc serializer() {
		return SerializerLookup.fromLazy(descriptor$delegate);
	}

	static {
		descriptor$delegate = LazyFactory.lazy(48);
	}
}
