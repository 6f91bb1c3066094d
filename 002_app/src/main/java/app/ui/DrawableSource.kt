/*
 * Holds what is needed to draw a sticker or drawable: an optional Drawable, an optional pixel
 * size, a parsed sticker object, raw JSON and two flags that turn off the background or
 * foreground. fromJson reads a JSON object and, when a session holder is given, passes its sticker
 * string to parseSticker. parseSticker tries a path-mask shortcut first and otherwise runs the
 * session's JSON parser and the mask parser. equals and hashCode treat rawJson as the identity
 * when it is present and fall back to the drawable's constant state when it is not.
 */
package app.ui

import android.graphics.drawable.Drawable
import org.json.JSONException
import org.json.JSONObject

class DrawableSource {
    val drawable: Drawable?
    val size: SizeSpec?
    val sticker: Any?
    val rawJson: String?
    val disableBackground: Boolean
    val disableForeground: Boolean
    val hasPayload: Boolean

    constructor(
        drawable: Drawable?,
        size: SizeSpec?,
        sticker: Any?,
        rawJson: String?,
        disableBackground: Boolean,
        disableForeground: Boolean,
        hasPayload: Boolean
    ) {
        this.drawable = drawable
        this.size = size
        this.sticker = sticker
        this.rawJson = rawJson
        this.disableBackground = disableBackground
        this.disableForeground = disableForeground
        this.hasPayload = hasPayload
    }

    /**
     * Equality ignores hasPayload. When both rawJson values are null, two sources match if their
     * drawables share a constant state, and two null drawables also match. Otherwise the rawJson
     * strings must be equal, so a null rawJson never matches a non-null one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as DrawableSource

        return (if (rawJson == null && other.rawJson == null) {
            drawable?.constantState == other.drawable?.constantState
        } else {
            rawJson == other.rawJson
        }) &&
            disableBackground == other.disableBackground &&
            disableForeground == other.disableForeground &&
            size == other.size &&
            sticker == other.sticker
    }

    /**
     * Mixes the fields that equals compares and mirrors its branch: rawJson's hash when present,
     * otherwise the drawable's constant state hash, or 0. hasPayload is not mixed in.
     */
    override fun hashCode(): Int {
        val i = ChangeHelpers.hashBoolean(disableBackground)
        val i1 = ChangeTracker.combineBooleanHash(disableForeground, i)
        val i3 = (i1 + ChangeTracker.hashOf(size)) * 31
        val hashCode = if (rawJson != null) {
            rawJson.hashCode()
        } else {
            drawable?.constantState?.hashCode() ?: 0
        }
        val i4 = i3 + hashCode
        return (i4 * 31 + (sticker?.hashCode() ?: 0)) * 31
    }

    companion object {
        @JvmStatic
        fun fromJson(sessionHolder: SessionHolder?, jSONObject: JSONObject): DrawableSource {
            // An absent or empty value becomes null, so no sticker is parsed and hasPayload is
            // computed from null.
            val string = jSONObject.optString(ArgKeyTable.lookupString(740), null)?.takeIf { it.isNotEmpty() }
            val any: Any? = if (string != null && sessionHolder != null) {
                parseSticker(sessionHolder, string)
            } else {
                null
            }
            val i = jSONObject.optInt(ArgKeyTable.lookupString(800), 0)
            val i2 = jSONObject.optInt(ArgKeyTable.lookupString(799), 0)
            val z = jSONObject.optBoolean("disableBackground", false)
            val z2 = jSONObject.optBoolean("disableForeground", false)
            // hasPayload reflects only whether a sticker string was read, so it can be true while
            // sticker is null because sessionHolder was null.
            val hasPayload = ComposerUtils.isNonNull(string)

            // A size is kept only when both dimensions are positive; width 120 with height 0
            // yields no SizeSpec.
            val sizeSpec = if (i > 0 && i2 > 0) {
                SizeSpec().apply {
                    width = i
                    height = i2
                }
            } else {
                null
            }
            // Instances built from JSON never carry a drawable or raw JSON, so equals compares
            // them on size, sticker and the two flags.
            return DrawableSource(null, sizeSpec, any, null, z, z2, hasPayload)
        }

        private fun parseSticker(sessionHolder: SessionHolder, str: String): Any? {
            // The prefix test is only a cheap filter. The parsed object must still have the
            // matching type, a known style and a positive element_width and element_height.
            // Otherwise, or on a JSONException, control falls through to the general mask parser.
            if (str.startsWith("{\"type\":\"gallery_sticker_path_mask\"")) {
                try {
                    val jSONObject = BundleUtils2.parseJsonObject(str)
                    val style = PathMaskSticker.STYLES[jSONObject.optString("style")] as MaskStyle?
                    val optInt = jSONObject.optInt("element_width")
                    val optInt2 = jSONObject.optInt("element_height")
                    if ("gallery_sticker_path_mask" == jSONObject.optString("type") && style != null && optInt > 0 && optInt2 > 0) {
                        return PathMaskSticker(style, optInt, optInt2)
                    }
                } catch (e: JSONException) {
                }
            }
            // If no parser can be created for this session and string, no sticker is returned.
            val parser = try {
                JsonParserImpl.INSTANCE.createParser(sessionHolder.session, str)
            } catch (e: Exception) {
                return null
            }
            // A null mask model yields a null value. A model with no effect throws, and the catch
            // below turns that into a null result.
            val value: Any? = try {
                val maskModel = MaskParser.INSTANCE.parseFromJsonParser(parser) as MaskModel?
                if (maskModel == null) {
                    null
                } else {
                    val effect = maskModel.toEffect()
                    if (effect == null) {
                        throw ComposerUtils.illegalState(StringConstants2.getStringByIndex(288))
                    }
                    val effectHolder = EffectHolder()
                    effectHolder.effect = effect
                    effectHolder
                }
            } catch (th: Throwable) {
                // closeFinally runs with the original throwable before it is rethrown. Only
                // Exception is caught here, so an Error still propagates out of this method.
                try {
                    CloseHelper.closeFinally(parser, th)
                    throw th
                } catch (e: Exception) {
                    return null
                }
            }
            // On the success path the parser is closed here. If close fails, the parsed value is
            // discarded and null is returned.
            return try {
                parser.close()
                value
            } catch (e: Exception) {
                null
            }
        }
    }
}
