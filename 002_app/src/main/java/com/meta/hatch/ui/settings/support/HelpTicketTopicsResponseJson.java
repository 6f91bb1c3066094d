/*
 * Holds the list of help topics from a topics response, for kotlinx.serialization.
 */
package com.meta.hatch.ui.settings.support;

import X.EmptyList;
import X.Lazy;
import X.SerializerLookup;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HelpTicketTopicsResponseJson {
    public static final HelpTicketTopicsResponseJson$Companion Companion = new HelpTicketTopicsResponseJson$Companion(0);
    /**
     * Array of lazily created serializers obtained from SerializerLookup.
     */
    public static final Lazy[] serializers = SerializerLookup.lazySerializers(299);
    public List topics;

    public HelpTicketTopicsResponseJson() {
        // topics defaults to the shared empty list, so a new instance has an empty list rather
        // than null; the int constructor leaves it null.
        EmptyList empty = EmptyList.INSTANCE;
        this.topics = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HelpTicketTopicsResponseJson(int i) {
    }
}
