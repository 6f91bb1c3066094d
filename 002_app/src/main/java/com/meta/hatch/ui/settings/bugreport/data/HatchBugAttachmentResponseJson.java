/*
 * Serializable response holding one content string; the no-arg constructor defaults it to empty,
 * while the int constructor leaves it null.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchBugAttachmentResponseJson {
    public static final HatchBugAttachmentResponseJson$Companion Companion = new HatchBugAttachmentResponseJson$Companion(0);
    public String content;

    public HatchBugAttachmentResponseJson() {
        this.content = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchBugAttachmentResponseJson(int i) {
    }
}
