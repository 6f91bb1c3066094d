package com.facebook.rp.platform.metaai.rsys.voicestate

import com.google.gson.annotations.SerializedName

/**
 * @param event The event that triggers the visual canvas update.
 */
data class Trigger(
    @SerializedName("event") val event: String? = null,
)
