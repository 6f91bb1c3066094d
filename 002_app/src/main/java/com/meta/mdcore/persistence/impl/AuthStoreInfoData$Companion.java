/*
 * Companion helpers that decode AuthStoreInfoData from UTF-8 JSON bytes with the class's shared
 * Json format, and expose its generated serializer.
 */
package com.meta.mdcore.persistence.impl;

import X.Charsets;
import X.AuthStoreInfoDataSerializer;
import X.KSerializer;

import java.nio.charset.Charset;

public final class AuthStoreInfoData$Companion {
    public AuthStoreInfoData$Companion() {
    }

    public static final AuthStoreInfoData fromBytes(byte[] bArr) {
        // The decoder takes a string, so the raw bytes are first read as UTF-8 text.
        Charset charset = Charsets.UTF_8;
        return (AuthStoreInfoData) AuthStoreInfoData.lazySerializer.decodeFromString(new String(bArr, charset), AuthStoreInfoDataSerializer.INSTANCE);
    }

    public final KSerializer serializer() {
        return AuthStoreInfoDataSerializer.INSTANCE;
    }

    public AuthStoreInfoData$Companion(int i) {
    }
}
