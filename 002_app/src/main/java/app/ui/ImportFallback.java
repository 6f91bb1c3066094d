/*
 * Record of one import fallback with five fields; equals, hashCode and toString each use all five,
 * so instances with equal fields compare and hash alike.
 */
package app.ui;

public final class ImportFallback {
    public String clipId;
    public FallbackCategory category;
    public String detail;
    public String originalValue;
    public String fallbackUsed;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportFallback)) {
            return false;
        }
        ImportFallback importFallback = (ImportFallback) obj;
        // category is compared by reference with ==; the four strings go through
        // Preconditions.areEqual.
        return this.category == importFallback.category &&
               Preconditions.areEqual(this.clipId, importFallback.clipId) &&
               Preconditions.areEqual(this.originalValue, importFallback.originalValue) &&
               Preconditions.areEqual(this.fallbackUsed, importFallback.fallbackUsed) &&
               Preconditions.areEqual(this.detail, importFallback.detail);
    }

    @Override
    public final int hashCode() {
        // Starts from the category's hash, then folds in clipId, originalValue, fallbackUsed and
        // detail in that order, each call taking the running hash as its last argument.
        return ComposerUtils.hashLastString(this.detail, HashUtils3.hashString(this.fallbackUsed,
                HashUtils3.hashString(this.originalValue,
                        HashUtils3.hashString(this.clipId,
                                ComposerUtils.hashOf(this.category)))));
    }

    @Override
    public final String toString() {
        FallbackCategory category = this.category;
        String str = this.clipId;
        String str2 = this.originalValue;
        String str3 = this.fallbackUsed;
        String str4 = this.detail;
        // Fields print in the order category, clipId, originalValue, fallbackUsed, detail, not in
        // declaration order.
        StringBuilder sb = ComposerUtils.startToString(category, "ImportFallback(category=");
        sb.append(", clipId=");
        sb.append(str);
        sb.append(", originalValue=");
        sb.append(str2);
        sb.append(", fallbackUsed=");
        sb.append(str3);
        return ModelHelpers.finishToString(", detail=", str4, sb);
    }
}
