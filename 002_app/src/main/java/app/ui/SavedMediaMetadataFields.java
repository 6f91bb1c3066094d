/*
 * Mutable holder for three optional metadata strings, with null-safe value equality, hashing and a
 * string form.
 */
package app.ui;

public final class SavedMediaMetadataFields {
    public String cameraCaptureType;
    public String effectPersistedMetadata;
    public String faceEffectId;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SavedMediaMetadataFields) {
                SavedMediaMetadataFields savedMediaMetadataFields = (SavedMediaMetadataFields) obj;
                if (Checks.areEqual(this.faceEffectId, savedMediaMetadataFields.faceEffectId) && Checks.areEqual(this.cameraCaptureType, savedMediaMetadataFields.cameraCaptureType) && Checks.areEqual(this.effectPersistedMetadata, savedMediaMetadataFields.effectPersistedMetadata)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds faceEffectId, then cameraCaptureType, then effectPersistedMetadata with factor 31;
        // each one goes through the nullable string hash, so null fields are allowed.
        return HashUtils3.hashNullableString(this.effectPersistedMetadata) + ((HashUtils3.hashNullableString(this.cameraCaptureType) + (HashUtils3.hashNullableString(this.faceEffectId) * 31)) * 31);
    }

    public final String toString() {
        String str = this.cameraCaptureType;
        // Prints the fields in the same order the hash uses, each after its own name, closing with
        // a parenthesis.
        return StringUtils2.buildString("SavedMediaMetadataFields(faceEffectId=", this.faceEffectId, ", cameraCaptureType=", str, ", effectPersistedMetadata=", this.effectPersistedMetadata, ")");
    }
}
