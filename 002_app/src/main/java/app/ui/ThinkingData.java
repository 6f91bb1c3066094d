/*
 * Holds display state for a thinking indicator: optional progress text, a glimmer row count and
 * whether reasoning is visible. equals, hashCode and toString cover these three fields, and
 * toString also prints fixed placeholders for fields the class does not store.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThinkingData {
    public boolean isReasoningVisible;
    public int numGlimmerRows;
    public String progressText;

    /**
     * Defaults are no progress text, 4 glimmer rows and reasoning visible.
     */
    public ThinkingData() {
        this.progressText = null;
        this.numGlimmerRows = 4;
        this.isReasoningVisible = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThinkingData) {
                ThinkingData thinkingData = (ThinkingData) obj;
                // NullChecks.constantFieldsEqual() takes no arguments, so only the three stored
                // fields can tell two instances apart.
                if (NullChecks.constantFieldsEqual() && NullChecks.areEqual(this.progressText, thinkingData.progressText)
                        && this.numGlimmerRows == thinkingData.numGlimmerRows && this.isReasoningVisible == thinkingData.isReasoningVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // progressText's hash is multiplied by 31 and combined with the row count; the flag is
        // then folded in and the result multiplied by 31 twice.
        int hash = HashCombiner.combine(ObjectHelpers.hashOfNullable(this.progressText) * 31, this.numGlimmerRows);
        return ObjectHelpers.hashWithFlag(this.isReasoningVisible, hash) * 31 * 31;
    }

    @Override
    public final String toString() {
        String progress = this.progressText;
        int glimmerRows = this.numGlimmerRows;
        boolean reasoningVisible = this.isReasoningVisible;
        // title, reasoningText and reasoningSummary always print as null and numProfilePhotoRows
        // as 0. The label before the flag comes from StringLookup, and the trailing ",
        // totalThinkingTimeSec=" is appended with null.
        return ObjectHelpers.appendAndClose(null, ", totalThinkingTimeSec=",
                CommonHelpers.builderFrom("ThinkingData(title=", null).append(", progressText=").append(progress).append(", numGlimmerRows=")
                .append(glimmerRows).append(", numProfilePhotoRows=").append(0).append(StringLookup.lookupString(60)).append(reasoningVisible)
                .append(", reasoningText=").append((String) null).append(", reasoningSummary=").append((String) null));
    }

    /**
     * Leaves every field at its Java default, unlike the no-argument constructor: progressText
     * null, numGlimmerRows 0 and isReasoningVisible false.
     */
    public ThinkingData(int unused) {}
}
