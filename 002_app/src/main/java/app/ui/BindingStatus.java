/*
 * An immutable record of a status code, a section config and a retryable flag, compared field by
 * field.
 */
package app.ui;

public final class BindingStatus {
    public final Integer status;
    public final SectionState config;
    public final boolean retryable;

    /**
     * The default is status INT_0, no config and not retryable.
     */
    public BindingStatus() {
        this(null, Constants2.INT_0, false);
    }

    public BindingStatus(SectionState sectionState, Integer num, boolean z) {
        this.status = num;
        this.config = sectionState;
        this.retryable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BindingStatus) {
                BindingStatus other = (BindingStatus) obj;
                if (this.status == other.status && Preconditions.areEqual(this.config, other.config)) {
                    return this.retryable == other.retryable;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status must be non-null here, or intValue throws. Code 1 mixes in RUNNING, code 2
        // COMPLETE, and any other code NOT_STARTED. For example, status 5 hashes as NOT_STARTED
        // mixed with 5.
        int intValue = this.status.intValue();
        int i = (MapUtils.mixStringHash(intValue != 1 ? intValue != 2 ? "NOT_STARTED" : "COMPLETE" : "RUNNING", intValue)
                + ContextFieldsHelper.hashOf(this.config)) * 31;
        return CollectionUtils4.hashBoolean(this.retryable, i);
    }
}
