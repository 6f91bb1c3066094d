/*
 * Serializable voice option with a checked value and label and an optional hint. equals and
 * hashCode cover all three fields.
 */
package com.meta.hatch.model;

import X.TimeUtils;
import X.Preconditions;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class VoiceOptionData {
    public static final VoiceOptionData$Companion Companion = new VoiceOptionData$Companion(0);
    public String hint;
    public String label;
    public String value;

    /**
     * Runs the two Preconditions checks on value and label before storing anything, while hint is
     * stored unchecked and may be null. The no-arg constructor below runs no checks at all.
     */
    public VoiceOptionData(String str, String str2, String str3) {
        Preconditions.checkValueNotNull(str);
        Preconditions.checkLabelNotNull(str2);
        this.value = str;
        this.label = str2;
        this.hint = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoiceOptionData) {
                VoiceOptionData voiceOptionData = (VoiceOptionData) obj;
                return Preconditions.areEqual(this.value, voiceOptionData.value) && Preconditions.areEqual(this.label, voiceOptionData.label) && Preconditions.areEqual(this.hint, voiceOptionData.hint);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.value.hashCode() * 31;
        return TimeUtils.combineStringHash(this.label, hash) + TimeUtils.hashCodeOrZero(this.hint);
    }

    public VoiceOptionData() {
    }
}
