/*
 * Serializable JSON shape of a text-with-button presentation. The no-arg constructor sets
 * schemaVersion to 1, title to empty and items to the shared empty list, while subtitle, button
 * and header stay null, so those three may be absent.
 */
package com.meta.hatch.model;

import X.ComposeUtils2;
import X.LazyValue;
import X.EmptyList2;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TextWithButtonPresentationJson {
    public static final TextWithButtonPresentationJson$Companion Companion = new TextWithButtonPresentationJson$Companion(0);
    /**
     * Six slots, one per field. Only the fifth carries a lazily created serializer.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, ComposeUtils2.lazySerializer(183), null};
    public TextWithButtonButtonJson button;
    public List items;
    public TextWithButtonHeaderJson header;
    public int schemaVersion;
    public String subtitle;
    public String title;

    public TextWithButtonPresentationJson() {
        List list = EmptyList2.INSTANCE;
        this.schemaVersion = 1;
        this.title = "";
        this.subtitle = null;
        this.button = null;
        this.items = list;
        this.header = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public TextWithButtonPresentationJson(int i) {
    }
}
