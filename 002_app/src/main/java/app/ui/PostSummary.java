/*
 * Mutable summary of a post's share type, media type, thumbnail path and phase, any of which may
 * be null. equals, hashCode and toString cover these four fields in that order, and hashCode and
 * toString render the integer phase through the same code-to-name mapping.
 */
package app.ui;

import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.constants.ShareType;

public final class PostSummary {
    public MediaType mediaType;
    public Integer phase;
    public ShareType shareType;
    public String thumbnailPath;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostSummary)) {
            return false;
        }
        PostSummary postSummary = (PostSummary) other;
        if (this.shareType == postSummary.shareType && this.mediaType == postSummary.mediaType && Equality.areEqual(this.thumbnailPath, postSummary.thumbnailPath) && this.phase == postSummary.phase) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ((ValueHelpers.objectHash(this.shareType) * 31 + ValueHelpers.objectHash(this.mediaType)) * 31 + ValueHelpers.stringHash(this.thumbnailPath)) * 31;
        // With no phase, the result is just the first three fields' hash, already multiplied by
        // 31.
        if (this.phase == null) {
            return hash;
        }
        int phaseValue = this.phase.intValue();
        // Phase codes map to names: 1 is "POSTING", 2 is "FINISHED", and any other value is
        // "NOT_SHARED". For a non-null phase, both the name and the code feed the hash.
        return NamedValueHashes.combine(phaseValue != 1 ? phaseValue != 2 ? "NOT_SHARED" : "FINISHED" : "POSTING", phaseValue, hash);
    }

    @Override
    public final String toString() {
        StringBuilder builder = RuntimeHelpers.startBuilder(this.shareType, "PostSummary(shareType=").append(", mediaType=").append(this.mediaType)
                .append(", thumbnailPath=").append(this.thumbnailPath).append(", phase=");
        // Prints the phase by name, not by number: 1 gives phase=POSTING, 2 gives phase=FINISHED,
        // 7 gives phase=NOT_SHARED, and a null phase gives phase=null.
        Integer num = this.phase;
        String phaseName;
        if (num != null) {
            int phaseValue = num.intValue();
            phaseName = phaseValue != 1 ? phaseValue != 2 ? "NOT_SHARED" : "FINISHED" : "POSTING";
        } else {
            phaseName = "null";
        }
        return RuntimeHelpers.finishToString(builder.append(phaseName));
    }
}
