/*
 * Gson model with three nullable strings, admin_text, cta_text and cta_url. Any key missing from
 * the JSON leaves its field null.
 */
package com.facebook.rp.platform.metaai.rsys.voicestate

import com.google.gson.annotations.SerializedName

data class TransparencyViewModel(
    @SerializedName("admin_text")
    val adminText: String?,
    @SerializedName("cta_text")
    val ctaText: String?,
    @SerializedName("cta_url")
    val ctaUrl: String?,
)
