/*
 * Turns a route and two URL-encoded JSON payloads into a NavigationRequest. The options payload
 * supplies the route params, the names of the params to preload, and an optional container config
 * that replaces the caller's default source. The extras payload supplies per-request flags, each
 * with a fallback default. Caller-supplied extraParams are merged with the parsed params, and
 * everything is packed into a GarvoriaRequest2.
 */
package app.ui

import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

/** Builds a navigation request from URL-encoded option and extra JSON payloads. */
object NavigationBuilder2 {

    fun buildNavigationRequest(
        route: String,
        optionsEncoded: String?,
        extrasEncoded: String?,
        extraParams: Map<String, Any?>?,
        defaultSource: () -> GarvoriaAppearance,
    ): NavigationRequest {

        // A null optionsEncoded skips decoding and parsing, which sends control to the
        // default-source branch below.
        val optionsJson = optionsEncoded?.let { ObjectHelpers.parseJsonObject(URLDecoder.decode(it, "UTF-8")) }

        val originalParams: Map<String, Any?>?
        val preloadedParams: Map<String, Any?>?
        val resolvedSource: GarvoriaAppearance

        if (optionsJson != null) {
            // The params object is read under the first key; if that yields nothing, the second
            // key is tried.
            val paramsJson =
                optJsonObject(optionsJson, StringTable.getString(156))
                    ?: optJsonObject(optionsJson, StringTable3.lookupString(285))
            originalParams = paramsJson?.let { RouteParamsParser.parseParams(it) }

            val preloadedParamNames = preloadedNames(optionsJson)
            // Keep only the params whose names are listed under "preloaded_params".
            preloadedParams =
                if (originalParams != null && preloadedParamNames != null) {
                    // Entries are copied in the iteration order of originalParams. Listed names
                    // that have no matching param are ignored.
                    val map = CollectionUtils4.newLinkedHashMap<String, Any?>()
                    val it = CollectionUtils4.entrySetIterator(originalParams)
                    while (it.hasNext()) {
                        val entry = CollectionUtils4.nextEntry(it)
                        if (preloadedParamNames.contains(entry.key)) {
                            CommonUtils.putEntry(map, entry)
                        }
                    }
                    map
                } else {
                    null
                }

            // defaultSource is called only when there is no container_config. Otherwise the parsed
            // config and its mode build the source.
            val configJson = optJsonObject(optionsJson, "container_config")
            resolvedSource =
                if (configJson != null) {
                    val parsed = ContainerConfigParser.parse(configJson)
                    ExtensionTypeChecks.create(parsed, parsed.mode)
                } else {
                    defaultSource.invoke()
                }
        } else {
            // Without options, both param maps stay null and become empty maps further down.
            resolvedSource = defaultSource.invoke()
            originalParams = null
            preloadedParams = null
        }

        // Missing extras become an empty JSON object, so every opt call below returns its default.
        val includeParams =
            extrasEncoded?.let { ObjectHelpers.parseJsonObject(URLDecoder.decode(it, "UTF-8")) }
                ?: ObjectHelpers.newJsonObject()

        // extraParams is merged only when it is non-null; otherwise the parsed params are passed
        // through as they are.
        val finalParams =
            if (extraParams != null) {
                MapFactory.merge(originalParams ?: emptyMap(), extraParams)
            } else {
                originalParams ?: emptyMap()
            }
        val finalPreparams = preloadedParams ?: emptyMap()

        val optionLong = includeParams.optLong(StringLookup3.lookupString(69), 0L)
        val diskCacheEnabled = includeParams.optBoolean("disk_cache_enabled", true)
        // optString returns an empty string for a missing key. The isNull check turns a missing
        // key or a JSON null into Kotlin null instead.
        val analyticsModule =
            includeParams.optString("custom_analytics_module").takeIf { !includeParams.isNull("custom_analytics_module") }
        val optionInt = includeParams.optInt(StringTable.getString(2608), 719983200)
        val screenId = includeParams.optString("screen_id").takeIf { !includeParams.isNull("screen_id") }
        // A missing id and an explicit 0 both become null; for example, 42 stays 42.
        val prebundledTemplateId = includeParams.optInt("prebundled_template_id", 0).takeIf { it != 0 }
        val animateOnNav = includeParams.optBoolean("animate_on_nav", true)

        val requestOptions =
            GarvoriaRequest2(
                animateOnNav,
                prebundledTemplateId,
                route,
                analyticsModule,
                screenId,
                finalParams,
                finalPreparams,
                null,
                optionInt,
                optionLong,
                diskCacheEnabled,
            )

        return NavigationRequest(
            route = route,
            options = requestOptions,
            source = resolvedSource,
            isPush = includeParams.optBoolean("is_push", true),
        )
    }

    /**
     * Accepts a nested object or a string holding JSON object text. A number, an array or a
     * missing key gives null.
     */
    fun optJsonObject(json: JSONObject, key: String): JSONObject? {
        return when (val value = json.opt(key)) {
            is JSONObject -> value
            is String -> ObjectHelpers.parseJsonObject(value)
            else -> null
        }
    }

    /**
     * A missing key or an unsupported type returns null. A string is parsed as array text, and
     * malformed text makes the JSONArray constructor throw. Each element is cast to String, so a
     * non-string element throws ClassCastException.
     */
    private fun preloadedNames(options: JSONObject): MutableCollection<String>? {
        val rawPreloaded = options.opt("preloaded_params") ?: return null
        val jsonArray =
            when (rawPreloaded) {
                is JSONArray -> rawPreloaded
                is String -> JSONArray(rawPreloaded)
                else -> return null
            }
        val names = CollectionUtils4.newCollection<String>()
        for (index in 0 until jsonArray.length()) {
            names.add(jsonArray.get(index) as String)
        }
        return names
    }
}
