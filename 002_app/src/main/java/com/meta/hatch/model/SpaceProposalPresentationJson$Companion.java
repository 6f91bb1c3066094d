/*
 * Companion for SpaceProposalPresentationJson whose serializer method returns the single
 * SpaceProposalPresentationJsonSerializer instance; the int constructor backs the owner's static
 * field.
 */
package com.meta.hatch.model;

import X._04cc;
import X.SpaceProposalPresentationJsonSerializer;

public final class SpaceProposalPresentationJson$Companion {
    public SpaceProposalPresentationJson$Companion() {
    }

    public final _04cc serializer() {
        return SpaceProposalPresentationJsonSerializer.INSTANCE;
    }

    public SpaceProposalPresentationJson$Companion(int i) {
    }
}
