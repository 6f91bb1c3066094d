/*
 * Serializable, mutable holder for a space proposal as decoded from JSON: six text fields and an
 * item list. The no-arg constructor sets every string to empty and items to the shared empty list,
 * so none of them starts null.
 */
package com.meta.hatch.model;

import X.DescriptorFactoryKt;
import X.LazyValue;
import X.EmptyList2;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SpaceProposalPresentationJson {
    public static final SpaceProposalPresentationJson$Companion Companion = new SpaceProposalPresentationJson$Companion(0);
    /**
     * Seven slots, one per field. Only the fourth is filled, with a lazily built list serializer,
     * and it lines up with items in the constructor's assignment order.
     */
    public static final LazyValue[] childSerializers = {null, null, null, DescriptorFactoryKt.lazyListSerializer(186), null, null, null};
    public String buttonText;
    public String buttonUrl;
    public String description;
    public String footer;
    public List items;
    public String subtitle;
    public String title;

    public SpaceProposalPresentationJson() {
        List list = EmptyList2.INSTANCE;
        this.title = "";
        this.subtitle = "";
        this.description = "";
        this.items = list;
        this.footer = "";
        this.buttonText = "";
        this.buttonUrl = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SpaceProposalPresentationJson(int i) {
    }
}
