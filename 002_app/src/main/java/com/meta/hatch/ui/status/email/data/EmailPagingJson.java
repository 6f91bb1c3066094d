/*
 * A serializable paging block holding one EmailCursorsJson in cursors. cursors is null until it is
 * set or decoded, so readers must handle its absence.
 */
package com.meta.hatch.ui.status.email.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EmailPagingJson {
    public static final EmailPagingJson$Companion Companion = new EmailPagingJson$Companion(0);
    public EmailCursorsJson cursors;

    public EmailPagingJson() {
        this.cursors = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmailPagingJson(int i) {
    }
}
