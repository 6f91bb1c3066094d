/*
 * Builds AnimatedMediaPickerKey instances with every field set and a freshly generated session id,
 * and returns the key's serializer singleton.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.AnimatedMediaPickerKeySerializer;
import X.CoroutineUtils;
import X.KSerializer;

import redex.$StoreFenceHelper;

public final class AnimatedMediaPickerKey$Companion {
    public AnimatedMediaPickerKey$Companion() {
    }

    /**
     * Copies the seven caller values into a new key, always sets isEnabled and isVisible to true,
     * and attaches a generated sessionId. Because equals compares sessionId, keys from separate
     * calls with identical arguments are equal only if their generated ids happen to match.
     */
    public static final AnimatedMediaPickerKey create(String threadId, String recipientId, String entryPoint, String sourceTag, boolean allowCamera, boolean allowMultiple, boolean showDrafts) {
        String sessionId = CoroutineUtils.randomSessionId();
        AnimatedMediaPickerKey key = new AnimatedMediaPickerKey();
        key.threadId = threadId;
        key.recipientId = recipientId;
        key.isEnabled = true;
        key.allowCamera = allowCamera;
        key.allowMultiple = allowMultiple;
        key.entryPoint = entryPoint;
        key.showDrafts = showDrafts;
        key.sourceTag = sourceTag;
        key.isVisible = true;
        key.sessionId = sessionId;
        // This volatile write comes after every field store, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    public AnimatedMediaPickerKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return AnimatedMediaPickerKeySerializer.INSTANCE;
    }
}
