/*
 * Serializable HatchPresentationData that wraps one SpaceProposalPresentation, with equality and
 * hashing both delegated to that single wrapped presentation.
 */
package com.meta.hatch.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpaceProposalPresentationData implements HatchPresentationData {
    public static final SpaceProposalPresentationData$Companion Companion = new SpaceProposalPresentationData$Companion(0);
    /**
     * Must be non-null before hashCode runs, because hashCode dereferences it directly; equals
     * instead compares it through Preconditions.areEqual.
     */
    public SpaceProposalPresentation presentation;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpaceProposalPresentationData) {
                return Preconditions.areEqual(this.presentation, ((SpaceProposalPresentationData) obj).presentation);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.presentation.hashCode();
    }
}
