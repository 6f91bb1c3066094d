/*
 * Serializable record of a picked audio track, made of an id, a title, an artist, a cover URL and
 * an offset in milliseconds, with value equality over all five fields.
 */
package com.dalnera.creation.genai.vibeedit.data.shared;

import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class IntakeAudioPick {
    public static final IntakeAudioPick$Companion Companion = new IntakeAudioPick$Companion(0);
    public String artistName;
    public String coverUrl;
    public int offsetMs;
    public String title;
    public String trackId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntakeAudioPick) {
                IntakeAudioPick intakeAudioPick = (IntakeAudioPick) obj;
                if (Preconditions.areEqual(this.trackId, intakeAudioPick.trackId) && Preconditions.areEqual(this.title, intakeAudioPick.title) && Preconditions.areEqual(this.artistName, intakeAudioPick.artistName) && Preconditions.areEqual(this.coverUrl, intakeAudioPick.coverUrl) && this.offsetMs == intakeAudioPick.offsetMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // trackId is hashed directly, so a null trackId throws NullPointerException, while title,
        // artistName and coverUrl tolerate null. Each field is folded in as h*31 + next, so hashes
        // 1, 0, 0, 0 with offset 5 give 31^4 + 5 = 923526.
        int hashCode = ((((this.trackId.hashCode() * 31) + TimeUtils.nullableStringHash(this.title)) * 31) + TimeUtils.nullableStringHash(this.artistName)) * 31;
        String str = this.coverUrl;
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.offsetMs;
    }
}
