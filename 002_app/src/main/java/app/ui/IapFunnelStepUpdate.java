/*
 * Value holder for a funnel step and its outcome; equality and hash cover both strings with null
 * allowed, and toString prints them under the name IAPFunnelStepUpdate.
 */
package app.ui;

public final class IapFunnelStepUpdate {
    public String outcome;
    public String step;

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof IapFunnelStepUpdate && NullChecks.areEqual(this.step, ((IapFunnelStepUpdate)object).step) && NullChecks.areEqual(this.outcome, ((IapFunnelStepUpdate)object).outcome);
    }

    @Override
    public final int hashCode() {
        // Step is hashed first and the outcome folded in, matching the two fields equals compares.
        int hash = CommonUtils.hashOf(this.step);
        return CommonUtils.hashWithString(this.outcome, hash);
    }

    @Override
    public final String toString() {
        return StringJoins.joinStrings("IAPFunnelStepUpdate(step=", this.step, ", outcome=", this.outcome, ")");
    }
}
