/*
 * Request body for submitting an appeal: the file id and an optional message, which is null when
 * the user entered nothing.
 */
package com.meta.hatch.ui.chat.client;

import kotlinx.serialization.Serializable;

@Serializable
public final class ModelLockSubmitAppealJson {
    public static final ModelLockSubmitAppealJson$Companion Companion;
    public String fileId;
    public String message;

    static {
        Companion = new ModelLockSubmitAppealJson$Companion(0);
    }
}
