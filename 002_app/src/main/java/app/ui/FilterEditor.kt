/*
 * Keeps one filter holder per source key and lets callers replace it, read back its name, and
 * write typed parameters into its model. applyFilter has three paths: "VintageFilter" is built
 * through FilterHolderFactory with intensity tuning; names starting with "mcomp_epkg_" are split
 * by StringCodec2 into an effect name and package data and built into a model; everything else is
 * built from its name by FilterModelSource. applyTags and applySetting only act on the holder
 * stored by applyFilter, so applyFilter must run first for that source.
 */
package app.ui

import android.graphics.Color
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.impl.instagram.InstagramFilterFactoryProvider
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel

/**
 * Tracks the active filter per source and applies configuration updates to it.
 * Handles "mcomp_epkg_" filters and named filter model creation.
 */
class FilterEditor {

    /**
     * Passed unchecked to the first two build paths; only the by-name path at the end of
     * applyFilter asserts it is non-null.
     */
    var provider: InstagramFilterFactoryProvider? = null
    /**
     * Keys may be null; a null value marks a rejected filter name, and lookups treat it the same
     * as a missing entry.
     */
    val filtersBySource = mutableMapOf<Any?, FilterHolder4?>()
    /**
     * Not invoked here; it is only handed to HashUtils3.isAllowed together with the filter name.
     */
    var onFilterChanged: Function1<FilterVariant?, Unit>? = null
    /**
     * Read only when building "VintageFilter", where it is forwarded to FilterHolderFactory.
     */
    var isReady = false

    /**
     * Returns the active filter name for the given source.
     * For graph-based filters, extracts the underlying effect name.
     */
    fun findActiveFilterName(sourceId: Any?): String? {
        // Returns null both when no holder is stored and when the holder has no model.
        val holder = filtersBySource[sourceId] ?: return null
        val model: FilterModel = holder.filterModel() ?: return null

        // Only value-map models go through the "igluscript_graph" effect-name lookup.
        if (model is ValueMapFilterModel) {
            val resolved = resolveFilterName(model)
            if (resolved != null) {
                return resolved
            }
        }

        // Fallback when the model is not a value-map model or resolution yields null.
        return model.filterName
    }

    /**
     * Applies a filter by name to the given source.
     */
    fun applyFilter(sourceId: Any?, filterName: String) {
        // The text-effect names do nothing inside the when and fall through to the by-name build
        // at the end.
        when (filterName) {
            "VintageFilter" -> {
                // Built with isHDR false and isImageEditing true; the early return keeps this
                // holder from being replaced by the by-name build.
                val holder = FilterHolderFactory.create(provider, filterName, isReady, isHDR = false, isImageEditing = true)
                // Throws if the new holder carries no model.
                val model = holder.filterModel()!!
                FilterTuner.applyIntensity(model, 0.8f)
                filtersBySource[sourceId] = holder
                return
            }
            "text_gradient_trio", "text_soft_mask_out", "text_blur", "text_halo", "text_silver_chrome",
            "text_liquid_metal", "text_drawing_book", "text_glitter",
            "text_distorted", "text_glitch", "text_debug",
            "text_hard_launch", "text_candy_chrome", "text_soft_launch", "text_tv_glitch",
            "text_glass", "text_neon", StringPool.get(8), "text_countdown",
            "text_soft_mask_in", "text_gradient_duo", StringPool.get(9), "text_blur_out",
            "text_bevel", "text_paint", "text_distortion_whirl", "text_offset_color", "text_bevel_gradient",
            "text_gradient_metal", "text_blur_in",
            "text_pool_party", "text_distortion_pinch", "text_offset_black", "text_grit", "text_lightspeed",
            "text_balloon", "text_screen_leak", "text_paranormal",
            "text_bulge", "text_wave_loop", "text_distortion_arch", "text_path", "text_distort_glow",
            "text_shimmer", "text_offset_transparent", "text_glitch_out",
            "text_extrusion", "text_gradient_rainbow", "text_haunted",
            "text_lift_shadow", "text_distortion_refract", "text_pixel", "text_comic",
            "text_retro", "sparkle", "text_displace_out", "text_aura", "text_glow", "text_retro_chrome",
            StringPool.get(20), "text_transparent", "text_hangry_mood",
            "text_crafty", "text_displace_in", "text_extrusion_3d", "text_chromatic", "text_stretch",
            "text_distortion_static", "text_gradient_trippy", "text_plastic",
            "text_distortion_wave", "text_stranger_things", "text_spooky", "text_superlative", "text_film_school",
            "text_hard_shadow", "text_halftone", "text_jagged", "text_soft_shadow", "text_dither_fade",
            "text_glint", "text_gradient_mono", "text_distortion_marbled", "text_flutter", "text_bold_bleed",
            "text_wave_tilt", "text_distortion_angle", "text_distortion_cube", "text_crt",
            "text_distortion_crinkle", "text_glitch_in", "text_gradient_bevel", "text_distortion_fisheye" -> {
                // Text effects are built directly from their name below.
            }
            else -> {
                // A rejected name stores null, so the source loses any filter it had before.
                if (!HashUtils3.isAllowed(filterName, onFilterChanged)) {
                    filtersBySource[sourceId] = null
                    return
                }

                val codec = StringCodec2.instance

                // If no effect name can be extracted, control falls through to the by-name build
                // below.
                if (filterName.startsWith("mcomp_epkg_")) {
                    val effectName = codec.extractName(filterName)
                    if (effectName != null) {
                        val packageData = codec.extractData(filterName)
                        val model = IgluFilterModelFactory.buildFilterModel(packageData, filterName, effectName)

                        // Sets the transform origin to Constants2.DEFAULT_PIVOT on both axes and
                        // "strength" to CoreUtils.oneFloat() before the holder is created.
                        model.transformMatrixParams.originX = Constants2.DEFAULT_PIVOT
                        model.transformMatrixParams.originY = Constants2.DEFAULT_PIVOT
                        model.putFloat("strength", CoreUtils.oneFloat())

                        val holder = FilterChainHolder.create(provider, model)
                        filtersBySource[sourceId] = holder
                        return
                    }
                }
            }
        }

        // Reached by the text-effect names, by allowed names without the prefix, and by prefixed
        // names whose effect name could not be extracted.
        val model = FilterModelSource.fromName(filterName)
        val holder = FilterChainHolder.create(provider!!, model)
        filtersBySource[sourceId] = holder
    }

    /**
     * Parses the list value and applies it to the source's filter model.
     */
    fun applyTags(sourceId: Any?, tagIdsCsv: String) {
        val holder = filtersBySource[sourceId]
        // Requires a stored holder whose model is a ValueMapFilterModel; otherwise this cast
        // throws.
        val model = holder?.filterModel() as ValueMapFilterModel
        val tagIds = FilterParamParser.parseList(tagIdsCsv)
        FilterTagSetter.instance.setTags(model, tagIds)
    }

    /**
     * Applies a single parameter to the active filter model.
     */
    fun applySetting(sourceId: Any?, paramName: String, paramValue: String) {
        val holder = filtersBySource[sourceId]
        val model = holder?.filterModel()

        // Missing holders and models of other types are ignored without error.
        if (model !is ValueMapFilterModel) {
            return
        }

        // Unknown parameter names write nothing, and a value that fails to parse returns early, so
        // the previous value stays.
        when (paramName) {
            "hasOutline", "hasBackground" -> {
                val boolValue = StringUtils2.parseBooleanOrNull(paramValue) ?: return
                model.putBoolean(paramName, boolValue)
            }
            "fontSize", "lineHeight", "lineSpacing", "fontThickness", "progress" -> {
                val floatValue = StringNumbers.parseFloatOrNull(paramValue) ?: return
                model.putFloat(paramName, floatValue)
            }
            "textColor", "emphasisColor" -> {
                // Color.WHITE is passed as the fallback; the color is then split into floats
                // before being stored.
                val color = ColorHelper.parseColor(paramValue, Color.WHITE)
                val floatColor = FilterParamParser.colorToFloats(color)
                model.putFloats(paramName, floatColor)
            }
            "padding", "animationPadding", "timeOffsets" -> {
                val components = ListUtils4.toFloatArray(FilterParamParser.parseList(paramValue))
                // An empty or unparsable list leaves the existing value untouched.
                if (components.size == 0) {
                    return
                }
                model.putFloats(paramName, components)
            }
        }
    }

    companion object {

        /**
         * Resolves the filter name, extracting effect name for graph-based filters.
         */
        @JvmStatic
        fun resolveFilterName(model: ValueMapFilterModel): String? {
            val name = model.filterName
            if ("igluscript_graph" != name) {
                return name
            }

            // Example: a model named "igluscript_graph" whose "effectName" is "mcomp_epkg_x"
            // resolves to "mcomp_epkg_x"; if that entry is missing or lacks the prefix,
            // "igluscript_graph" is returned.
            val effectName = ObjectHelpers.getStringFromMap("effectName", model.configStore.seenIntervalKeys)
            if (effectName != null && effectName.startsWith("mcomp_epkg_")) {
                return effectName
            }

            return name
        }
    }
}
