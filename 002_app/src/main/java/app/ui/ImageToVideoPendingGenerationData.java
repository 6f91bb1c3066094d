/*
 * Mutable holder for three nullable identifiers of a pending image-to-video generation, compared,
 * hashed and printed field by field.
 */
package app.ui;

/**
 * Data class for image-to-video pending generation data.
 */
public final class ImageToVideoPendingGenerationData {
    public String videoId;    // may be null
    public String responseId; // may be null
    public String requestId;  // may be null

    // Constructor - initializes instance fields to null
    public ImageToVideoPendingGenerationData() {
        this.videoId = null;
        this.responseId = null;
        this.requestId = null;
    }

    /**
     * Leaves all three fields at the Java default of null, the same starting state as the
     * no-argument constructor.
     */
    public ImageToVideoPendingGenerationData(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageToVideoPendingGenerationData)) return false;

        ImageToVideoPendingGenerationData that = (ImageToVideoPendingGenerationData) other;

        // Handle null vs non-null comparisons
        if (!Preconditions.areEqual(this.videoId, that.videoId)) return false;
        if (!Preconditions.areEqual(this.responseId, that.responseId)) return false;
        return Preconditions.areEqual(this.requestId, that.requestId);
    }

    @Override
    public int hashCode() {
        // Hash follows the 31-multiplier chain in field order, (h(videoId) * 31 + h(responseId)) *
        // 31 + h(requestId), with helpers that accept null since each field may be null.
        return (SharedOutlines.hashCodeOrZero(videoId) * 31 + SharedOutlines.hashCodeOrZero(responseId)) * 31
                + SharedOutlines.nullableHashCode(requestId);
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because StringBuilder.append of a null String writes
        // that word.
        StringBuilder sb = new StringBuilder();
        sb.append("ImageToVideoPendingGenerationData(");
        sb.append("videoId=");
        sb.append(videoId);
        sb.append(", ");
        sb.append("responseId=");
        sb.append(responseId);
        sb.append(", ");
        sb.append("requestId=");
        sb.append(requestId);
        sb.append(")");
        return sb.toString();
    }
}
