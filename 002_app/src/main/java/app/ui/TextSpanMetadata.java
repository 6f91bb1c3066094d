/*
 * Describes a metadata span within text: start, end and flags as ints, plus a model string and its
 * type. Equality, hashing and text output cover all five fields.
 */
package app.ui;

public final class TextSpanMetadata {
    public MetadataType metadataModelType;
    public String metadataModel;
    public int spanFlags;
    public int spanStart;
    public int spanEnd;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof TextSpanMetadata)) {
                TextSpanMetadata textSpanMetadata = (TextSpanMetadata) obj;
                // metadataModel must be non-null because equals is called on it directly, and
                // metadataModelType is compared by reference.
                if (this.spanStart != textSpanMetadata.spanStart || this.spanEnd != textSpanMetadata.spanEnd || this.spanFlags != textSpanMetadata.spanFlags || !this.metadataModel.equals(textSpanMetadata.metadataModel) || this.metadataModelType != textSpanMetadata.metadataModelType) {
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
        // The ints fold in directly. For example, spanStart 2, spanEnd 5 and spanFlags 33 give
        // ((2*31+5)*31+33)*31 = 65,410 before the model and its type are added.
        int result = ((this.spanStart * 31 + this.spanEnd) * 31 + this.spanFlags) * 31;
        result = FieldHelpers.addStringHash(this.metadataModel, result);
        return DataClassHelpers.finishHash(this.metadataModelType, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithInt(this.spanStart, "TextSpanMetadata(spanStart=");
        sb.append(", spanEnd=");
        sb.append(this.spanEnd);
        sb.append(", spanFlags=");
        sb.append(this.spanFlags);
        sb.append(", metadataModel=");
        sb.append(this.metadataModel);
        return FieldHelpers.appendLastField(this.metadataModelType, ", metadataModelType=", sb);
    }
}
