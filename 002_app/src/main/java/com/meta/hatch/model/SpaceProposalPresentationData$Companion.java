/*
 * Companion for SpaceProposalPresentationData whose serializer method returns the shared
 * SpaceProposalPresentationDataSerializer instance; the int constructor builds the owner's static
 * field.
 */
package com.meta.hatch.model;

import X._04cc;
import X.SpaceProposalPresentationDataSerializer;

public final class SpaceProposalPresentationData$Companion {
    public SpaceProposalPresentationData$Companion() {
    }

    public final _04cc serializer() {
        return SpaceProposalPresentationDataSerializer.INSTANCE;
    }

    public SpaceProposalPresentationData$Companion(int i) {
    }
}
