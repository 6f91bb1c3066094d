/*
 * Stateless navigation key used as a singleton, created once in the static block as INSTANCE.
 * Every instance equals every other, hashes to one constant and prints the class name. Its
 * serializer comes from a lazily provided Companion value instead of a companion class.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.ActorFactory;
import X.KSerializer;
import X.LazyProvider;
import X.LazyValue;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class CollaboratorPickerKey implements NavigationKey {
    public static final CollaboratorPickerKey INSTANCE;
    public static final LazyValue Companion;

    static {
        CollaboratorPickerKey collaboratorPickerKey = new CollaboratorPickerKey(0);
        INSTANCE = collaboratorPickerKey;
        Companion = LazyProvider.create(7);
    }

    public CollaboratorPickerKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any CollaboratorPickerKey counts as equal, which the constant hashCode below keeps
        // consistent.
        return this == obj || (obj instanceof CollaboratorPickerKey);
    }

    @Override
    public final int hashCode() {
        return 429823237;
    }

    public final KSerializer serializer() {
        return ActorFactory.toSerializer(Companion);
    }

    @Override
    public final String toString() {
        return "CollaboratorPickerKey";
    }

    public CollaboratorPickerKey(int marker) {
    }
}
