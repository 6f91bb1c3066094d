/*
 * Maps a checkout log payload to snake_case JSON keys through Gson annotations, and keeps entries
 * and deidentifiedEntries as raw JsonArray values with no typed element shape.
 */
package com.facebook.browser.lite.extensions.bratetor.base

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers may pass only the fields they know; merchantFbid falls
 * back to 0 rather than null, unlike the other fields.
 */
data class MetaCheckoutLogPayload(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("deidentified_session_id") val deidentifiedSessionId: String? = null,
    @SerializedName("security_origin") val securityOrigin: String? = null,
    @SerializedName("merchant_fbid") val merchantFbid: Long = 0,
    @SerializedName("script_version") val scriptVersion: String? = null,
    @SerializedName("entries") val entries: JsonArray? = null,
    @SerializedName("deidentified_entries") val deidentifiedEntries: JsonArray? = null
) {
    // Uses Object's default string instead of listing the fields
    override fun toString(): String = super.toString()
}
