/*
 * Builds GraphQL call inputs in one class whose many constructors each pick a fixed set of keys
 * and fill them from their arguments, recording which shape was built in `variant`. Constructors
 * that take a `variant` argument store it unchanged and branch on it to choose key names, with an
 * `else` branch covering every value not listed. Constructors with no `variant` argument set a
 * fixed number themselves. Other instances can be passed in and nested under a key via `A07`. All
 * numeric keys go through the `putInt` and `putDouble` helpers at the end of the class.
 */
package app.ui

import com.facebook.graphql.calls.GraphQlCallInput
import kotlin.jvm.internal.DefaultConstructorMarker

public class GraphQlInputVariant : GraphQlCallInput {
    // Identifies which input shape this instance was built as
    @JvmField
    var variant: Int

    /**
     * Writes only `is_application_form` as true, with variant 210.
     */
    constructor() : super() {
        variant = 210
        A09("is_application_form", true)
    }

    constructor(latitude: Double, longitude: Double) : super() {
        this.variant = 5
        putDouble("latitude", latitude)
        putDouble("longitude", longitude)
    }

    constructor(height: Double, topLeftX: Double, topLeftY: Double, width: Double) : super() {
        variant = 186
        putDouble("height", height)
        putDouble("top_left_x", topLeftX)
        putDouble("top_left_y", topLeftY)
        putDouble("width", width)
    }

    /**
     * Sets the variant and writes no keys, leaving the caller to fill the input.
     */
    constructor(variant: Int) : super() {
        this.variant = variant
    }

    constructor(id: Int, value: Double) : super() {
        variant = 22
        putInt("id", id)
        putDouble("value", value)
    }

    /**
     * The value written is always 0, and only the key changes: variant 11 writes `age_ms`=0, while
     * any other value, such as 7, writes `trend_id`=0.
     */
    constructor(unused: Int, variant: Int) : super() {
        this.variant = variant
        val key: String = if (variant != 11) "trend_id" else "age_ms"
        putInt(key, 0)
    }

    constructor(id: Int, value: Int, unused: Int) : super() {
        variant = 23
        putInt("id", id)
        putInt("value", value)
    }

    constructor(end: Int, start: Int, text: String?) : super() {
        variant = 127
        putInt("end", end)
        putInt("start", start)
        A0B("text", text)
    }

    constructor(audience: Int, mediaId: String?) : super() {
        variant = 156
        putInt("audience", audience)
        A0B("media_id", mediaId)
        A0B("text", "")
    }

    /**
     * `startInMs` and `source` are reused under different keys per variant. 24 gives
     * `id`=startInMs and `value`=source. 117 gives `audio_asset_start_time_in_ms` plus a
     * table-looked-up key for source. Anything else gives `index` and `kind`.
     */
    constructor(startInMs: Int, source: String?, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            24 -> {
                putInt("id", startInMs)
                "value"
            }
            117 -> {
                putInt("audio_asset_start_time_in_ms", startInMs)
                StringTable3.lookupString(178)
            }
            else -> {
                putInt("index", startInMs)
                "kind"
            }
        }
        // Runs after the `when`, so each branch writes its Int key before this String key.
        A0B(key, source)
    }

    constructor(urlChainIndex: Int, externalUrl: String, sourceUrl: String) : super() {
        variant = 129
        A0B("external_url", externalUrl)
        A0B("source_url", sourceUrl)
        putInt("url_chain_index", urlChainIndex)
    }

    /**
     * Both keys are fixed whatever the variant; the variant argument only sets the field.
     */
    constructor(variant: Int, signal: String?, occurred: Boolean) : super() {
        this.variant = variant
        A09("occurred", occurred)
        A0B("signal", signal)
    }

    /**
     * The token is another instance nested under `token`, next to the Int `expires_at`.
     */
    constructor(token: GraphQlInputVariant?, expiresAt: Int) : super() {
        variant = 239
        putInt("expires_at", expiresAt)
        A07(token, "token")
    }

    constructor(
        token: GraphQlInputVariant?,
        isInEu: Boolean?,
        credentialType: String,
        deviceId: String?,
        guid: String?,
        osPlatform: String?,
        extra: String?,
        tokens: List<*>?,
        usernames: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // `isInEu` is a nullable Boolean, so a null can reach the `is_in_eu` call unchanged.
        // `tokens` and `usernames` go through `put` as lists.
        variant = 124
        A0B("credential_type", credentialType)
        A07(token, "token")
        // The same key expression is used by the four-argument constructor at variant 59, which
        // writes an empty string there instead of a caller value.
        A0B(StringDecoder.getEntry(0, 9, 96), deviceId)
        A0B("guid", guid)
        A09("is_in_eu", isInEu)
        A0B(StringTable.getString(612), extra)
        A0B("os_platform", osPlatform)
        put("tokens", tokens)
        put("usernames", usernames)
    }

    constructor(accessToken: GraphQlInputVariant?, value: String?) : super() {
        variant = 89
        A07(accessToken, "access_token")
        A0B(StringTable.getString(2531), value)
    }

    constructor(token: GraphQlInputVariant?, credentialType: String, unused: Int) : super() {
        variant = 125
        A0B("credential_type", credentialType)
        A07(token, "token")
    }

    constructor(stickerData: GraphQlInputVariant?, displayText: String, length: Int, offset: Int) : super() {
        variant = 213
        A0B("display_text", displayText)
        A07(stickerData, "inline_sticker_data")
        putInt("length", length)
        putInt("offset", offset)
    }

    constructor(accessToken: GraphQlInputVariant?, accountId: String?, accountType: String?, appSource: String?) : super() {
        variant = 128
        A07(accessToken, "access_token")
        A0B(StringTable3.lookupString(19), accountId)
        A0B("account_type", accountType)
        A0B("app_source", appSource)
    }

    /**
     * Writes the same keys as the variant-128 constructor above, plus `client_request_id`. It is
     * marked variant 20 instead.
     */
    constructor(
        accessToken: GraphQlInputVariant?,
        accountId: String?,
        accountType: String?,
        appSource: String?,
        clientRequestId: String
    ) : super() {
        variant = 20
        A07(accessToken, "access_token")
        A0B(StringTable3.lookupString(19), accountId)
        A0B("account_type", accountType)
        A0B("app_source", appSource)
        A0B("client_request_id", clientRequestId)
    }

    constructor(vaultEntry: GraphQlInputVariant?, vaultEntryKeys: List<*>?) : super() {
        variant = 243
        A07(vaultEntry, "meta_pay_vault_entry")
        put("meta_pay_vault_entry_keys", vaultEntryKeys)
    }

    constructor(mediaId: String, x: Double, y: Double) : super() {
        this.variant = 130
        A0B("media_id", mediaId)
        putDouble("x", x)
        putDouble("y", y)
    }

    /**
     * Maps one string value to a single key chosen by variant. For example, 34 writes
     * `name`=value, 155 writes `id`=value, and an unlisted 999 writes `offer_id`=value.
     */
    constructor(value: String?, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            30 -> "hardwareBackend"
            34 -> "name"
            42 -> "upload_token"
            64 -> "sensitive_string_value"
            74 -> "thread_id"
            85 -> StringLookup.lookupString(2)
            104 -> "interpreted_text"
            105 -> "preference_text"
            133 -> "context_key"
            155 -> "id"
            185 -> "client_id"
            197 -> "function_credential"
            208 -> "credential_type"
            209 -> "selected_media_id"
            234 -> "sku"
            else -> "offer_id"
        }
        A0B(key, value)
    }

    /**
     * Each branch writes the string under its own key, then the Int under the key it returns. For
     * example, 55 gives `start`=value and `total_seconds`=number, and an unlisted variant gives
     * `sdk` and `version`.
     */
    constructor(value: String?, number: Int, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            31 -> {
                A0B("source_url", value)
                "url_chain_index"
            }
            55 -> {
                A0B("start", value)
                "total_seconds"
            }
            60 -> {
                A0B("metric_name", value)
                "value_s"
            }
            170 -> {
                A0B("media_id", value)
                "version_number"
            }
            else -> {
                A0B("sdk", value)
                "version"
            }
        }
        putInt(key, number)
    }

    /**
     * Variant 137 writes `id`, `length` and `offset`. The trailing Int only tells this overload
     * apart from the three-Int constructor.
     */
    constructor(id: String?, length: Int, offset: Int, unused: Int) : super() {
        variant = 137
        A0B("id", id)
        putInt("length", length)
        putInt("offset", offset)
    }

    /**
     * The `value` string is written last, after all six Int fields, under a table-looked-up key.
     */
    constructor(
        value: String?,
        firstValue: Int,
        endEvent: Int,
        metadata: Int,
        startEvent: Int,
        startWalltimeS: Int,
        timezoneOffsetM: Int
    ) : super() {
        variant = 62
        putInt(StringTable2.getStringByIndex(57), firstValue)
        putInt("end_event", endEvent)
        putInt("metadata", metadata)
        putInt("start_event", startEvent)
        putInt("start_walltime_s", startWalltimeS)
        putInt("timezone_offset_m", timezoneOffsetM)
        A0B(StringTable.getString(1487), value)
    }

    /**
     * `currency` and `transaction_amount` are fixed at "USD" and 1000 regardless of the arguments.
     * Only the two looked-up keys take caller strings.
     */
    constructor(first: String?, second: String?) : super() {
        variant = 232
        A0B("currency", "USD")
        A0B(StringPool.lookupString(578), first)
        A0B(StringConstants.lookupString(416), second)
        putInt("transaction_amount", 1000)
    }

    /**
     * `first` is written inside the branch and `second` under the returned key. For example, 120
     * gives `key`=first and `value`=second, 135 gives `redirection_reason`=first and `url`=second,
     * and any unlisted variant gives `attachment_upload_id` and `caption`.
     */
    constructor(first: String?, second: String?, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            33 -> {
                A0B("format", first)
                "payload"
            }
            56 -> {
                A0B("timestamp", first)
                "type"
            }
            120 -> {
                A0B("key", first)
                "value"
            }
            121 -> {
                A0B("description", first)
                "title"
            }
            135 -> {
                A0B("redirection_reason", first)
                "url"
            }
            169 -> {
                A0B("gtm_type", first)
                "surface"
            }
            176 -> {
                A0B("draft_id", first)
                "schedule_publish_state"
            }
            180 -> {
                A0B("sticker_id", first)
                StringTable3.lookupString(177)
            }
            198 -> {
                A0B("attachment_type", first)
                "media_fbid"
            }
            else -> {
                A0B("attachment_upload_id", first)
                "caption"
            }
        }
        A0B(key, second)
    }

    constructor(
        clientId: String?,
        timezoneName: String?,
        timezoneOffsetM: Int,
        walltimeS: Int,
        intervals: List<*>,
        triggerReason: String
    ) : super() {
        variant = 63
        A0B("client_id", clientId)
        A0B("client_timezone_name", timezoneName)
        putInt("client_timezone_offset_m", timezoneOffsetM)
        putInt("client_walltime_s", walltimeS)
        put("intervals", intervals)
        A0B("trigger_reason", triggerReason)
    }

    /**
     * Three strings, three keys per variant. 68 writes the business/origin ids, 172 writes the
     * ig/media/th ids, and anything else writes the device key fields `device_key_fingerprint`,
     * `key_data` and `key_id`.
     */
    constructor(first: String, second: String, third: String, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            68 -> {
                A0B("business_asset_id", first)
                A0B("origin_item_id", second)
                "origin_thread_id"
            }
            172 -> {
                A0B("ig_user_id", first)
                A0B("media_id", second)
                "th_user_id"
            }
            else -> {
                A0B("device_key_fingerprint", first)
                A0B("key_data", second)
                "key_id"
            }
        }
        A0B(key, third)
    }

    /**
     * Only 240 selects `component`/`message`/`step`/`value`. Every other variant writes two
     * looked-up keys, `platform` and `verification_data`.
     */
    constructor(first: String?, second: String, third: String?, value: String, variant: Int) : super() {
        this.variant = variant
        val key: String
        if (variant != 240) {
            A0B(StringTable.getString(1162), first)
            A0B(StringTable.getString(541), second)
            A0B("platform", third)
            key = "verification_data"
        } else {
            A0B("component", first)
            A0B("message", second)
            A0B("step", third)
            key = "value"
        }
        A0B(key, value)
    }

    constructor(
        entryData: String?,
        entryKeyId: String,
        entryLabel: String,
        unusedText: String?,
        entryVersion: Int,
        unused: Int
    ) : super() {
        // `entry_type` comes from a table lookup rather than an argument, so every variant-241
        // input carries the same entry type.
        val entryType = StringTable4.lookupString(37)
        variant = 241
        A0B("entry_data", entryData)
        A0B("entry_key_id", entryKeyId)
        A0B("entry_label", entryLabel)
        A0B("entry_type", entryType)
        putInt("entry_version", entryVersion)
    }

    /**
     * The media id list is written first, followed by four string keys.
     */
    constructor(query: String, rankToken: String, serpSessionId: String, surface: String, mediaIds: List<*>) : super() {
        variant = 123
        put("media_id_list", mediaIds)
        A0B("query", query)
        A0B("rank_token", rankToken)
        A0B("serp_session_id", serpSessionId)
        A0B("surface", surface)
    }

    /**
     * The first key always receives an empty string. `value` goes under a separate looked-up key.
     */
    constructor(deviceMtime: String?, value: String?, deviceTimezone: String?, intervals: List<*>?) : super() {
        variant = 59
        A0B(StringDecoder.getEntry(0, 9, 96), "")
        A0B("device_mtime", deviceMtime)
        A0B(StringTable.getString(529), value)
        A0B("device_timezone", deviceTimezone)
        put("intervals", intervals)
    }

    constructor(adId: String?, value: String?, pillIds: List<*>?) : super() {
        variant = 195
        A0B("ad_id", adId)
        A0B(StringTable3.lookupString(3), value)
        put("pill_ids", pillIds)
    }

    constructor(mediaId: String?, mediaType: String?, manifests: List<*>?, unused: Int) : super() {
        variant = 32
        put("manifests", manifests)
        A0B("media_id", mediaId)
        A0B("media_type", mediaType)
    }

    /**
     * `product_type` is fixed by a table lookup, and the list goes under a looked-up key.
     */
    constructor(platform: String?, values: List<*>) : super() {
        val productType = StringTable.getString(209)
        variant = 236
        A0B("platform", platform)
        put(StringTable3.lookupString(158), values)
        A0B("product_type", productType)
    }

    /**
     * 199 writes `attachment_type` and `is_sticker`. Any other variant writes a looked-up string
     * key and `is_bound`.
     */
    constructor(value: String, flag: Boolean, variant: Int) : super() {
        this.variant = variant
        val key: String
        if (variant != 199) {
            A0B(StringPool.lookupString(15), value)
            key = "is_bound"
        } else {
            A0B("attachment_type", value)
            key = "is_sticker"
        }
        A09(key, flag)
    }

    /**
     * Three of the four keys are fixed. `container_module` and `surface` are literals, and only
     * `media_ids` comes from the caller.
     */
    constructor(mediaIds: List<*>?) : super() {
        val eventSource = StringDictionary.lookupString(265)
        variant = 69
        A0B("container_module", "ig_reels_grid_tuning")
        A0B("event_source", eventSource)
        put("media_ids", mediaIds)
        A0B("surface", "nux")
    }

    /**
     * List counterpart of the single-string constructor. For example, 13 writes
     * `locations`=values, 161 writes `user_ids`, and an unlisted variant writes `id_tokens`.
     */
    constructor(values: List<*>?, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            6 -> "session_ids"
            13 -> "locations"
            67 -> "media_ids"
            70 -> "cutout_sticker_ids"
            73 -> StringTable.getString(177)
            84 -> "section_requests"
            103 -> "interpreted_texts"
            108 -> "interest_ids_to_keep"
            122 -> "segments"
            131 -> "focal_points"
            138 -> "attachments"
            161 -> "user_ids"
            175 -> "link_ids"
            206 -> "ordered_lang_preferences"
            else -> "id_tokens"
        }
        put(key, values)
    }

    /**
     * `text` is written in the branch and the list under the returned key. For example, 78 gives
     * `field_key`=text and `values`=list, and an unlisted variant gives a looked-up key and
     * `certificates`.
     */
    constructor(values: List<*>?, variant: Int, text: String) : super() {
        this.variant = variant
        val key: String = when (variant) {
            78 -> {
                A0B("field_key", text)
                "values"
            }
            118 -> {
                A0B("music_collection_reel_id", text)
                "ordered_story_ids"
            }
            139 -> {
                A0B("surface_id", text)
                "triggers"
            }
            204 -> {
                A0B("account_id", text)
                "destinations"
            }
            218 -> {
                A0B("plaintext", text)
                "text_with_styling_info"
            }
            else -> {
                A0B(StringTable.getString(1004), text)
                "certificates"
            }
        }
        put(key, values)
    }

    /**
     * The Long timestamp goes through the general `put` rather than `putInt`, so it is not
     * narrowed to Int.
     */
    constructor(bboxes: List<*>?, frameTimestampMs: Long) : super() {
        variant = 187
        put("bboxes", bboxes)
        put("frame_timestamp_ms", frameTimestampMs)
    }

    /**
     * Here the list is written in the branch and the string under the returned key. Variants 75
     * and 76 share the same looked-up string key and differ only in the list key.
     */
    constructor(values: List<*>?, text: String?, variant: Int) : super() {
        this.variant = variant
        val key: String = when (variant) {
            57 -> {
                put("events", values)
                "from_timestamp"
            }
            75 -> {
                put("episode_media_ids", values)
                StringLookup3.lookupString(87)
            }
            76 -> {
                put("ordered_episode_media_ids", values)
                StringLookup3.lookupString(87)
            }
            165 -> {
                put("media_ids", values)
                StringTable4.lookupString(12)
            }
            else -> {
                put("shared_cards", values)
                "stitched_result_id"
            }
        }
        A0B(key, text)
    }

    /**
     * 126 writes `guest_user_ids`=first and `transcription_data`=second. Every other variant
     * writes `returned_entity_ids` and `returned_media_ids`.
     */
    constructor(first: List<*>?, second: List<*>?, variant: Int) : super() {
        this.variant = variant
        val key: String
        if (variant != 126) {
            put("returned_entity_ids", first)
            key = "returned_media_ids"
        } else {
            put("guest_user_ids", first)
            key = "transcription_data"
        }
        put(key, second)
    }

    constructor(floatFeatures: List<*>?, intFeatures: List<*>?, stringFeatures: List<*>?) : super() {
        variant = 21
        put("float_features", floatFeatures)
        put("int_features", intFeatures)
        put("string_features", stringFeatures)
    }

    /**
     * Takes a nullable Double, so a null can be passed through where `putDouble` only accepts a
     * primitive.
     */
    fun putBoxedDouble(value: Double?, key: String?) {
        InputParams.putDouble(A03(), value, key)
    }

    /**
     * Boxes the primitive and hands it to the same `InputParams.putDouble` call as
     * `putBoxedDouble`. Note the argument order there is target, value, key, the reverse of this
     * method's key-first signature.
     */
    fun putDouble(key: String?, value: Double) {
        val boxed: Double? = value
        InputParams.putDouble(A03(), boxed, key)
    }

    /**
     * Key-first wrapper over `A0A`, used by every constructor that writes an Int.
     */
    fun putInt(key: String?, value: Int) {
        A0A(key, value)
    }
}
