/*
 * Checked exception for a state and action pair that has no transition. It keeps both ids as
 * fields, and equals, hashCode and toString all work from that pair.
 */
package app.ui;

public final class MissingTransitionException extends Exception {
    public final String actionId;
    public final String stateId;

    public MissingTransitionException(String str, String str2) {
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(str2);
        // For state idle and action tap, the message reads: Missing transition for state idle and
        // action tap.
        super(StringConcat.concat4("Missing transition for state ", str, " and action ", str2));
        this.stateId = str;
        this.actionId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MissingTransitionException) && Preconditions.areEqual(this.stateId, ((MissingTransitionException) obj).stateId) && Preconditions.areEqual(this.actionId, ((MissingTransitionException) obj).actionId);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both ids feed the hash, so pairs that are equal under equals hash alike.
        return CommonUtils.hashCombine(this.actionId, CommonUtils.hashOf(this.stateId));
    }

    @Override
    public final String toString() {
        String str = this.stateId;
        String str2 = this.actionId;
        // The separator between the two ids comes from the string table.
        return StringConcat.concat5("MissingTransition(stateId=", str, StringTable2.getString(73), str2, ")");
    }
}
