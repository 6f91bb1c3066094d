/*
 * Models a contacts card as a title and a list of contacts. The static childSerializers array from
 * LazyArrays.pairOf covers title and contacts, in that order.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.LazyArrays;
import X._0549;
import X._06mN;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ContactsCardJson {
    public static final ContactsCardJson$Companion Companion = new ContactsCardJson$Companion(0);
    public static final _0549[] childSerializers = LazyArrays.pairOf(null, 276);
    public String title;
    public List contacts;

    public ContactsCardJson() {
        // The title starts empty and contacts starts as the shared _06mN.A00 instance, so both are
        // non-null from the start.
        _06mN emptyList = _06mN.A00;
        this.title = "";
        this.contacts = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves title and contacts null, unlike the no-arg constructor.
     */
    public ContactsCardJson(int i) {}
}
