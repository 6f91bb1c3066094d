/*
 * Holds one caption result (text, an optional confidence, a word list and a language) with value
 * equality and a matching hash, plus a companion and serializer table used by
 * kotlinx.serialization.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionGenerationStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

/**
 * Serializable caption generation status.
 */
@Serializable
public final class CaptionStatus {
    public static final CaptionGenerationStatus$Companion Companion = new CaptionGenerationStatus$Companion(0);
    public static final LazyValue3[] childSerializers =
            ArrayFactory.serializerArray(null, ModelFactories.createSerializerAtIndex(62));

    public String text;
    public Float confidence;

    public List words;
    public String language;

    /**
     * The same instance is equal at once; otherwise the other object must be a CaptionStatus whose
     * four fields each match through areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CaptionStatus) {
                CaptionStatus p = (CaptionStatus) other;
                if (Preconditions.areEqual(this.text, p.text) &&
                        Preconditions.areEqual(this.confidence, p.confidence) &&
                        Preconditions.areEqual(this.words, p.words) &&
                        Preconditions.areEqual(this.language, p.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the text and boxed-confidence hashes and multiplies by 31, then folds in words and
        // adds the language hash, so only fields that equals compares are hashed.
        int b = (CollectionUtils4.hashOrZero(text) + HashUtils3.hashBoxedFloat(confidence)) * 31;
        return CollectionUtils4.hashListAdd(words, b) + HashUtils3.hashStringOrZero(language);
    }
}
