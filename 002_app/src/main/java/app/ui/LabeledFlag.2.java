/*
 * Immutable value pairing a label and an enabled flag with a target handler, compared and hashed
 * on all three fields.
 */
package app.ui;

public final class LabeledFlag {
    public final String label;
    public final boolean enabled;
    public final TargetHandler target;

    /**
     * Defaults to no target, no label and disabled.
     */
    public LabeledFlag() {
        this(null, null, false);
    }

    public LabeledFlag(TargetHandler target, String label, boolean z) {
        this.label = label;
        this.enabled = z;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabeledFlag)) {
            return false;
        }
        final LabeledFlag labeledFlag = (LabeledFlag) o;
        if (Preconditions.areEqual(label, labeledFlag.label)
                && enabled == labeledFlag.enabled
                && Preconditions.areEqual(target, labeledFlag.target)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The label hash times 31 is combined with enabled, and the target's hash is added last.
        int i = CommonHelpers.hashString(this.label) * 31;
        return CommonHelpers.combineBooleanHash(this.enabled, i) + CommonHelpers.hashNullable(this.target);
    }
}
