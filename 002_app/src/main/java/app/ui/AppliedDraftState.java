/*
 * Wraps one draft as an applied state whose equality and hash depend only on that draft.
 */
package app.ui;

public final class AppliedDraftState implements EmptyContractA {
    public SchematizedClipsDraft draft;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppliedDraftState)) return false;
        AppliedDraftState that = (AppliedDraftState) other;
        return Checks.areEqual(this.draft, that.draft);
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashOf(draft);
    }

    /**
     * Builds text of the form "Applied(draft=…, cancelHistorySettlement=null)". The second label
     * always prints null because no field backs it.
     */
    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils4.builderWith(draft, "Applied(draft=");
        sb.append(", cancelHistorySettlement=");
        return CollectionUtils4.appendAndBuild("null)", sb);
    }
}
