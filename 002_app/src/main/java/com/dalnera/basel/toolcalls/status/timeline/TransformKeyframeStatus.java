/*
 * A @Serializable value holder for one transform keyframe: an id, a millisecond timestamp, three
 * float components, a scale and a curve string. Its equals, hashCode and toString all cover the
 * same seven fields, so two keyframes that are equal also hash alike.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.CoroutineUtils;
import X.LogKeys;
import X.ObjectHelpers;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class TransformKeyframeStatus {
    public static final TransformKeyframeStatus$Companion Companion = new TransformKeyframeStatus$Companion(0);
    public String curve;
    public float firstComponent;
    public float secondComponent;
    public float thirdComponent;
    public float scale;
    public int timestampMs;
    public String uuid;

    @Override
    public final boolean equals(Object obj) {
        // Passing the same reference skips every field check and returns true.
        if (this != obj) {
            if (!(obj instanceof TransformKeyframeStatus)) {
                return false;
            }
            TransformKeyframeStatus transformKeyframeStatus = (TransformKeyframeStatus) obj;
            // Floats are compared with Float.compare rather than ==, so NaN equals NaN, while 0.0f
            // and -0.0f count as different.
            if (!_0BZ6.areEqual(this.uuid, transformKeyframeStatus.uuid) || this.timestampMs != transformKeyframeStatus.timestampMs || Float.compare(this.firstComponent, transformKeyframeStatus.firstComponent) != 0 || Float.compare(this.secondComponent, transformKeyframeStatus.secondComponent) != 0 || Float.compare(this.thirdComponent, transformKeyframeStatus.thirdComponent) != 0 || Float.compare(this.scale, transformKeyframeStatus.scale) != 0 || !_0BZ6.areEqual(this.curve, transformKeyframeStatus.curve)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from uuid and timestampMs, then mixes in the four floats in field order;
        // for example, a uuid hash of 1 and a timestampMs of 500 give (1*31+500)*31 = 16461 before
        // the first mixHash. Because uuid.hashCode() is called directly, uuid must be non-null
        // here, while curve goes through nullableHashCode.
        int mixHash = CoroutineUtils.mixHash(CoroutineUtils.mixHash(CoroutineUtils.mixHash(CoroutineUtils.mixHash(((this.uuid.hashCode() * 31) + this.timestampMs) * 31, this.firstComponent), this.secondComponent), this.thirdComponent), this.scale);
        return mixHash + ObjectHelpers.nullableHashCode(this.curve);
    }

    @Override
    public final String toString() {
        String str = this.uuid;
        int i = this.timestampMs;
        float f = this.firstComponent;
        float f2 = this.secondComponent;
        float f3 = this.thirdComponent;
        float f4 = this.scale;
        // The labels before the three components come from LogKeys.labelFor with keys 18, 22 and
        // 21 rather than from literals, so their text is not visible here.
        StringBuilder append = CoroutineUtils.startBuilder("TransformKeyframeStatus(uuid=", str).append(", timestampMs=").append(i).append(LogKeys.labelFor(18));
        append.append(f);
        append.append(LogKeys.labelFor(22));
        append.append(f2);
        append.append(LogKeys.labelFor(21));
        append.append(f3);
        append.append(", scale=");
        append.append(f4);
        return ObjectHelpers.finishToString(", curve=", this.curve, append);
    }
}
