/*
 * Singleton key for the self share-profile menu with no state. Identity is type-only: equal across
 * instances, one fixed hash and the class name as text. serializer() fetches the lazily made
 * descriptor$delegate through SerializerLookup.fromLazy.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.LazyFactory;
import X.NavigationKey;
import X.SerializerLookup;
import X._04cc;
import X._0549;

import kotlinx.serialization.Serializable;

@Serializable
public final class SelfShareProfileMenuKey implements NavigationKey {
	public static final SelfShareProfileMenuKey INSTANCE = new SelfShareProfileMenuKey(0);
	// Lazily created serializer of this key
	public static final _0549 descriptor$delegate;

	public SelfShareProfileMenuKey() {
	}

	/**
	 * INSTANCE uses this constructor, and the int argument is ignored.
	 */
	public SelfShareProfileMenuKey(int marker) {
	}

	public String toString() {
		return "SelfShareProfileMenuKey";
	}

	public int hashCode() {
		// The hash is constant because equals ignores everything but type, so any instance returns
		// -381892430.
		return -381892430;
	}

	public boolean equals(Object other) {
		return this == other || other instanceof SelfShareProfileMenuKey;
	}

	public final _04cc serializer() {
		return SerializerLookup.fromLazy(descriptor$delegate);
	}

	static {
		descriptor$delegate = LazyFactory.lazy(50);
	}
}
