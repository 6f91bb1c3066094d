/*
 * Models one message attachment with a URL that defaults to an empty string and an optional file
 * name and MIME type that both start null.
 */
package com.meta.hatch.ui.chat.widgets.node;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MessagingAttachmentJson {
    public static final MessagingAttachmentJson$Companion Companion = new MessagingAttachmentJson$Companion(0);
    public String url;
    public String fileName;
    public String mimeType;

    public MessagingAttachmentJson() {
        this.url = "";
        this.fileName = null;
        this.mimeType = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves url null rather than empty.
     */
    public MessagingAttachmentJson(int i) {}
}
