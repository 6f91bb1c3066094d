/*
 * Base type for the outcome of an applicator step. It carries an optional timestamp, a sequence id
 * and a pending flag, offers a factory for failures, and maps each concrete subtype to a fixed
 * text label.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class ApplicatorResult {
    public Long timestamp;
    /**
     * Starts at -1, and nothing in this class assigns it.
     */
    public long sequenceId = -1;
    public boolean pending;

    /**
     * The first string becomes the message of a new Exception and is also passed as the last
     * constructor argument, with str2 between them.
     */
    public static ApplicatorFailure failure(String str, String str2) {
        return new ApplicatorFailure(new Exception(str), IntConstants.DEFAULT, str2, str);
    }

    /**
     * Type checks run in order and the first match wins. Any other subtype gets the stale-sequence
     * label.
     */
    public final String getKindLabel() {
        if (this instanceof ApplicatorSuccess) {
            return "Handled";
        }
        if (this instanceof ApplicatorFailure) {
            return "Dropped_Failure";
        }
        if (this instanceof ApplicatorDroppedOk) {
            return "Dropped_Ok";
        }
        if (this instanceof ApplicatorSkipped) {
            return "Skipped_Unsupported";
        }
        if (this instanceof ApplicatorResnapshotThread) {
            return "ResnapshotRequired_Thread";
        }
        if (this instanceof ApplicatorResnapshotInbox) {
            return "ResnapshotRequired_Inbox";
        }
        return "Dropped_StaleSequenceId";
    }

    @NeverInline
    public ApplicatorResult() {
    }
}
