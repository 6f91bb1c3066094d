/*
 * Holds one serializable low-value signal record and gives it value semantics: identifiers,
 * session, container module, item type, position, reason, timestamp and three flags. equals
 * compares all eleven fields and hashCode combines the same eleven, so both must change together
 * whenever a field is added or dropped.
 */
package com.dalnera.sponsored.asyncads.lowvaluesignals;

import X.CoroutineUtils;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class LowValueSignal {
    public static final LowValueSignal$Companion Companion = new LowValueSignal$Companion(0);
    public int position;
    public long timestamp;
    public String itemId;
    public String itemType;
    public String signalId;
    public String sessionId;
    public String reason;
    public String containerModule;
    public boolean isVisible;
    public boolean isClicked;
    public boolean isValid;

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; null and every other type fail the instanceof test
        // and give false.
        if (this != obj) {
            if (obj instanceof LowValueSignal) {
                LowValueSignal lowValueSignal = (LowValueSignal) obj;
                if (!Preconditions.areEqual(this.signalId, lowValueSignal.signalId) || !Preconditions.areEqual(this.itemId, lowValueSignal.itemId) || !Preconditions.areEqual(this.sessionId, lowValueSignal.sessionId) || !Preconditions.areEqual(this.containerModule, lowValueSignal.containerModule) || !Preconditions.areEqual(this.itemType, lowValueSignal.itemType) || this.isValid != lowValueSignal.isValid || this.isVisible != lowValueSignal.isVisible || this.isClicked != lowValueSignal.isClicked || this.position != lowValueSignal.position || !Preconditions.areEqual(this.reason, lowValueSignal.reason) || this.timestamp != lowValueSignal.timestamp) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds signalId and itemId first, then adds sessionId, containerModule and itemType with
        // a multiply by 31 between steps, mixes in isValid, isVisible and isClicked, then adds
        // position, reason and timestamp in the same multiply-by-31 chain.
        return ((TimeUtils.mixBooleanHash(this.isClicked, TimeUtils.mixBooleanHash(this.isVisible, TimeUtils.mixBooleanHash(this.isValid, (((((TimeUtils.mixHash(this.itemId, CoroutineUtils.hashCodeOf(this.signalId)) + TimeUtils.nullableHashCode(this.sessionId)) * 31) + TimeUtils.nullableHashCode(this.containerModule)) * 31) + TimeUtils.nullableHashCode(this.itemType)) * 31))) + this.position) * 31 + TimeUtils.hashOrZero(this.reason)) * 31 + CoroutineUtils.longHashCode(this.timestamp);
    }
}
