package com.dalnera.barcelona.login.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X._04cc;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoginDisclosureBottomsheetKey implements NavigationKey {
    /**
     * Stateless singleton key. equals checks only the type, so any two instances are equal.
     */
    public static final LoginDisclosureBottomsheetKey INSTANCE = new LoginDisclosureBottomsheetKey(0);
    /**
     * This is created once when the class loads and reused by every serializer() call.
     */
    public static final LazyValue serializerLazy = DescriptorFactoryKt.createSerializerLazy(22);

    public LoginDisclosureBottomsheetKey() {
    }

    public LoginDisclosureBottomsheetKey(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginDisclosureBottomsheetKey);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to this same value, which matches equals ignoring all but the
        // class.
        return -653988343;
    }

    public final _04cc serializer() {
        return ActorFactory.toSerializer(serializerLazy);
    }

    @Override
    public final String toString() {
        return "LoginDisclosureBottomsheetKey";
    }
}
