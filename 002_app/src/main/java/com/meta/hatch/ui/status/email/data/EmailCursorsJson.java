/*
 * A serializable holder for one paging cursor string, null by default. EmailPagingJson holds one
 * of these in its cursors field.
 */
package com.meta.hatch.ui.status.email.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EmailCursorsJson {
    public static final EmailCursorsJson$Companion Companion = new EmailCursorsJson$Companion(0);
    public String cursor;

    public EmailCursorsJson() {
        this.cursor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmailCursorsJson(int i) {
    }
}
