/*
 * Turns a location sticker model into an AnimatedDrawable2 whose layers are alternative renderings
 * of the same venue, each tagged with a style id. One of three branches builds the layers. A text
 * color selects three colored text-tool layers, and the "refresh" variant selects refresh styles
 * plus optional map and coordinates layers behind mobile config gates. Anything else selects the
 * redesign or legacy style sets. Each branch attaches a fresh LocationStickerModel to the result,
 * the finished drawable is then bound to the incoming sticker, and createView supplies the editor
 * view through StickerBuilder2.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import com.dalnera.model.venue.Venue

object LocationStickerDrawableFactory : StickerFactory3 {

    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        val context = playbackConfig.context
        val userSession = playbackConfig.userSession
        // The cast throws if the playback model is not a LocationStickerModel.
        val sticker = playbackConfig.model as LocationStickerModel

        // The venue built from the location dict is shared by every layer below, and its latitude
        // and longitude later decide whether map layers can appear.
        val venue = Venue(sticker.locationDict())
        val color = sticker.textColor
        // A null variant is treated as "legacy", which lands in the final branch and yields the
        // four legacy styles.
        val variant = sticker.variant ?: "legacy"
        // One flag feeds both accessible-gradient arguments of every new model and the
        // renderAccessibleGradient property of the colored layers.
        val shouldRenderAccessibleGradient = CollectionUtils4.bothPresent(userSession, context)

        // Branch order matters: a non-null text color wins even when the variant is "refresh" or
        // "redesign", so such a sticker keeps its colored text-tool layers.
        val drawable = when {
            color != null -> {
                val colorInt = color.toInt()
                val resources = context.resources
                // Screen width, text size and the padding from actionBarItemSpacingRight are
                // computed per branch and passed unchanged to every ContextualStickerDrawable in
                // it.
                val screenWidth = TargetViewSizeUtil.getScreenWidth(context)
                val textSize = resources.getDimensionPixelSize(R.dimen.contextual_sticker_text_size)
                val topBottomPadding = DrawingHelpers.actionBarItemSpacingRight(resources)

                // The style with ordinal 2 draws with the contrast color instead of the sticker color.
                val legacyTextToolColor =
                    if (BorderStyle2.DEFAULT.ordinal != 2) colorInt else ColorHelper.contrastColor(colorInt)
                // Both entries of the color array get the same value, so the layer's two colors
                // never differ.
                val legacyTextToolColors = intArrayOf(legacyTextToolColor, legacyTextToolColor)

                val legacyTextToolDrawable = ContextualStickerDrawable(
                    context,
                    userSession,
                    null,
                    legacyTextToolColors,
                    screenWidth,
                    textSize,
                    topBottomPadding,
                    StickerStyleUtil.resolveColor(BorderStyle2.DEFAULT, colorInt)
                ).apply {
                    setVenue(venue)
                    // All three colored layers share this style id; they differ only in the
                    // BorderStyle2 passed to resolveColor and the chosen text color.
                    styleId = "location_sticker_text_tool_attached_subtle"
                    renderAccessibleGradient = shouldRenderAccessibleGradient
                }

                // INVERTED, attached to the DEFAULT drawable
                val colorToolColor2 =
                    if (BorderStyle2.INVERTED.ordinal != 2) colorInt else ColorHelper.contrastColor(colorInt)
                val colorToolColors2 = intArrayOf(colorToolColor2, colorToolColor2)

                val legacyTextToolDrawable2 = ContextualStickerDrawable(
                    context,
                    userSession,
                    null,
                    colorToolColors2,
                    screenWidth,
                    textSize,
                    topBottomPadding,
                    StickerStyleUtil.resolveColor(BorderStyle2.INVERTED, colorInt)
                ).apply {
                    setVenue(venue)
                    styleId = "location_sticker_text_tool_attached_subtle"
                    renderAccessibleGradient = shouldRenderAccessibleGradient
                    // Only this INVERTED layer links to another layer; the DEFAULT and DISABLED
                    // layers are left without an attached drawable.
                    attachedDrawable = legacyTextToolDrawable
                }

                // DISABLED
                val colorToolColor3 =
                    if (BorderStyle2.DISABLED.ordinal != 2) colorInt else ColorHelper.contrastColor(colorInt)
                val colorToolColors3 = intArrayOf(colorToolColor3, colorToolColor3)

                val legacyTextToolDrawable3 = ContextualStickerDrawable(
                    context,
                    userSession,
                    null,
                    colorToolColors3,
                    screenWidth,
                    textSize,
                    topBottomPadding,
                    StickerStyleUtil.resolveColor(BorderStyle2.DISABLED, colorInt)
                ).apply {
                    setVenue(venue)
                    styleId = "location_sticker_text_tool_attached_subtle"
                    renderAccessibleGradient = shouldRenderAccessibleGradient
                }

                // The array order, DEFAULT, INVERTED, DISABLED, is the layer order handed to
                // AnimatedDrawable2.
                val textToolLayersArray: Array<out ContextualStickerDrawable> =
                    arrayOf(legacyTextToolDrawable, legacyTextToolDrawable2, legacyTextToolDrawable3)
                val initialLayers = if (textToolLayersArray.isNotEmpty()) {
                    textToolLayersArray.asList()
                } else {
                    emptyList()
                }

                // This model stores the integer color and a null variant, unlike the other
                // branches, which pass a null color and a variant string.
                AnimatedDrawable2(context, userSession, null, initialLayers).apply {
                    model = LocationStickerModel(venue, colorInt, null, shouldRenderAccessibleGradient, shouldRenderAccessibleGradient)
                }
            }
            "refresh" == variant -> {
                val resources = context.resources
                val screenWidth = TargetViewSizeUtil.getScreenWidth(context)
                val textSize = resources.getDimensionPixelSize(R.dimen.contextual_sticker_text_size)
                val topBottomPadding = DrawingHelpers.actionBarItemSpacingRight(resources)

                // Listed order sets the layer order: default, transparent, pride, followed by any
                // map or coordinates layers appended below.
                val refreshVariants = listOf(
                    TextStickerStyle.REFRESH_DEFAULT to "location_sticker_refresh_default",
                    TextStickerStyle.REFRESH_TRANSPARENT to "location_sticker_refresh_transparent",
                    TextStickerStyle.REFRESH_PRIDE to "location_sticker_refresh_pride"
                )

                // The list is widened to Drawable so LocationLayerDrawable instances can be
                // appended after the ContextualStickerDrawable layers.
                val mutableDrawables = refreshVariants.map { (style, stickerId) ->
                    ContextualStickerDrawable(context, userSession, style, screenWidth, textSize, topBottomPadding).apply {
                        setVenue(venue)
                        styleId = stickerId
                    }
                }.toMutableList<Drawable>()

                // Map and coordinates layers need a located venue and their mobile config gates
                val intentedLayers = buildSet {
                    // Without both latitude and longitude the set stays empty, so no map or
                    // coordinates layer is added whatever the config says.
                    if (venue.locationDict.latitude != null && venue.locationDict.longitude != null) {
                        // Each gate reads the mobile config separately; with both enabled the set
                        // holds MAP and COORDINATES and two layers are appended, MAP first.
                        if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36330728925916394L)) {
                            add(LocationStickerLayer.MAP)
                        }
                        if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36330728925981931L)) {
                            add(LocationStickerLayer.COORDINATES)
                        }
                    }
                }

                if (intentedLayers.contains(LocationStickerLayer.MAP)) {
                    mutableDrawables.add(LocationLayerDrawable(context, LocationStickerLayer.MAP, venue, "location_sticker_refresh_map"))
                }
                if (intentedLayers.contains(LocationStickerLayer.COORDINATES)) {
                    mutableDrawables.add(LocationLayerDrawable(context, LocationStickerLayer.COORDINATES, venue, "location_sticker_refresh_coordinates"))
                }

                val model = LocationStickerModel(
                    venue,
                    null,
                    "refresh",
                    shouldRenderAccessibleGradient,
                    shouldRenderAccessibleGradient
                )
                // The flags are derived from the drawable list through hasLayer rather than from
                // the set, so the model describes the layers actually built.
                model.showMap = StickerStyleUtil.hasLayer(LocationStickerLayer.MAP, mutableDrawables)
                model.showCoordinates = StickerStyleUtil.hasLayer(LocationStickerLayer.COORDINATES, mutableDrawables)

                val animatedDrawable = AnimatedDrawable2(
                    context,
                    userSession,
                    null,
                    mutableDrawables
                )
                // The model is assigned after construction, once showMap and showCoordinates are
                // known.
                animatedDrawable.model = model

                animatedDrawable
            }
            else -> {
                // Any variant other than "redesign", including "legacy" from the null default and
                // unknown strings, builds the legacy style set.
                val isRedesignVariant = "redesign" == variant

                val drawableList: ArrayList<ContextualStickerDrawable> = if (isRedesignVariant) {
                    val resources = context.resources
                    val screenWidth = TargetViewSizeUtil.getScreenWidth(context)
                    val textSize = resources.getDimensionPixelSize(R.dimen.contextual_sticker_text_size)
                    val topBottomPadding = DrawingHelpers.actionBarItemSpacingRight(resources)

                    ArrayList<ContextualStickerDrawable>().apply {
                        // mapOf keeps insertion order, so the six redesign layers follow the
                        // listed order, starting with DEFAULT.
                        val variantsMap = mapOf(
                            TextStickerStyle.DEFAULT to "location_sticker_redesign_default",
                            TextStickerStyle.SUBTLE_REDESIGN to "location_sticker_redesign_subtle",
                            TextStickerStyle.RAINBOW_REDESIGN to "location_sticker_redesign_rainbow",
                            TextStickerStyle.HERO_REDESIGN to "location_sticker_redesign_hero",
                            TextStickerStyle.VIBRANT_REDESIGN to "location_sticker_redesign_vibrant",
                            TextStickerStyle.MONOTONE_REDESIGN to "location_sticker_redesign_monotone"
                        )

                        for ((style, stickerId) in variantsMap) {
                            add(ContextualStickerDrawable(context, userSession, style, screenWidth, textSize, topBottomPadding).apply {
                                setVenue(venue)
                                styleId = stickerId
                            })
                        }
                    }
                } else {
                    val resources = context.resources
                    val screenWidth = TargetViewSizeUtil.getScreenWidth(context)
                    val textSize = resources.getDimensionPixelSize(R.dimen.contextual_sticker_text_size)
                    val topBottomPadding = DrawingHelpers.actionBarItemSpacingRight(resources)

                    // Legacy stickers get four layers in the order vibrant, subtle, rainbow, hero,
                    // without the redesign styles.
                    ArrayList<ContextualStickerDrawable>().apply {
                        add(ContextualStickerDrawable(context, userSession, TextStickerStyle.VIBRANT, screenWidth, textSize, topBottomPadding).apply {
                            setVenue(venue)
                            styleId = "location_sticker_vibrant"
                        })
                        add(ContextualStickerDrawable(context, userSession, TextStickerStyle.SUBTLE, screenWidth, textSize, topBottomPadding).apply {
                            setVenue(venue)
                            styleId = "location_sticker_subtle"
                        })
                        add(ContextualStickerDrawable(context, userSession, TextStickerStyle.RAINBOW, screenWidth, textSize, topBottomPadding).apply {
                            setVenue(venue)
                            styleId = "location_sticker_rainbow"
                        })
                        add(ContextualStickerDrawable(context, userSession, TextStickerStyle.HERO, screenWidth, textSize, topBottomPadding).apply {
                            setVenue(venue)
                            styleId = "location_sticker_hero"
                        })
                    }
                }

                AnimatedDrawable2(context, userSession, null, drawableList).apply {
                    // Only "redesign" is kept as is; every other variant reaching this branch is
                    // recorded in the model as "legacy".
                    model = LocationStickerModel(
                        venue,
                        null,
                        if (isRedesignVariant) "redesign" else "legacy",
                        shouldRenderAccessibleGradient,
                        shouldRenderAccessibleGradient
                    )
                }
            }
        }

        // Runs for every branch, after the branch has set its own LocationStickerModel on the
        // drawable.
        StickerModelBinder.bind(drawable, sticker)
        return drawable
    }

    override fun createView(stickerContext: StickerContext): StickerConfig? {
        // Unlike LinkStickerDrawableFactory, which returns null, this builds a view config from
        // the sticker context's context and session.
        return StickerBuilder2.build(stickerContext.context, stickerContext.userSession, 2131972715)
    }
}
