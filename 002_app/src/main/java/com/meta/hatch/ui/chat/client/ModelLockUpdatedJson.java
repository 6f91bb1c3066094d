/*
 * Lock payload kept inside ModelLockState, giving the lock flag, the model id and an optional
 * timestamp. It has value equality over those three fields, so two payloads with the same content
 * compare equal even when they are separate objects.
 */
package com.meta.hatch.ui.chat.client;

import X.IteratorHelpers;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class ModelLockUpdatedJson {
    public static final ModelLockUpdatedJson$Companion Companion;
    public boolean locked;
    public String modelId;
    public Long timestamp;

    static {
        Companion = new ModelLockUpdatedJson$Companion(0);
    }

    /**
     * Compares locked first, then timestamp and modelId, with nulls allowed in either object
     * field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelLockUpdatedJson)) {
            return false;
        }
        ModelLockUpdatedJson json = (ModelLockUpdatedJson) other;
        if (this.locked != json.locked) {
            return false;
        }
        if (!Preconditions.areEqual(this.timestamp, json.timestamp)) {
            return false;
        }
        if (!Preconditions.areEqual(this.modelId, json.modelId)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields that equals uses, so equal objects always hash alike:
     * (hash(locked) + hash(timestamp)) * 31 + hash(modelId).
     */
    @Override
    public final int hashCode() {
        return (IteratorHelpers.hashBoolean(this.locked) + TimeUtils.hashLong(this.timestamp)) * 31 + TimeUtils.hashString(this.modelId);
    }
}
