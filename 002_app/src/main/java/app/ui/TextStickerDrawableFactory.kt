/*
 * Builds the Drawable for a text sticker from a PlaybackConfig whose player must be a
 * TextStickerClientModel. createStickerDrawable first reads session settings and the stored font
 * choice. It then parses an optional shape JSON into motion, taper and effect settings, and picks
 * an animated, alternate, bitmap-backed or plain drawable. Next it copies alignment, size, shadow,
 * outline, font, colors, effects and keys from the model onto that drawable. When the model's
 * titled items carry an enabled remote text-font config, it resolves a font style, restyles the
 * editable spannable with outline or emphasis spans, and finally resizes the drawable from
 * measured span sizes.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Declares no fields, so each call works only from its parameters and the session-scoped settings
 * and shared lookups it reads.
 */
object TextStickerDrawableFactory : StickerFactory3 {

    /**
     * The drawable is fully configured with model data before the remote font config is consulted,
     * so every early return below still hands back a usable drawable; only a run that passes all
     * those checks reaches the final measurement and resize.
     */
    override fun createStickerDrawable(param: PlaybackConfig): Drawable {
        val context = param.context
        val name = param.player
        val userSession = param.userSession
        EventLogger10.lookup(653)

        // Precondition: the player must be a TextStickerClientModel, or the cast throws
        // ClassCastException before anything else is built.
        val model = name as TextStickerClientModel
        val newTextEnabled = isNewTextEnabled(context, userSession)
        val config = getConfigReader(userSession)
        // The mobile-config boolean is passed to isNonZero as 1 or 0; the resulting flag feeds
        // both the titled text builder and the font entry built below.
        val useEmojiEmphasis = isNonZero(
            if (getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36314884792324690L)) 1 else 0
        )

        // titledText stays null unless the model has titled items with a title; a null here blocks
        // the bitmap drawable branch and is later replaced by TextDrawable.empty.
        val tme: TitledTextModel? = model.titledItems
        var titledText: Spannable? = null
        if (tme != null && tme.title != null) {
            titledText = TitledTextBuilder.create(context, userSession, tme, useEmojiEmphasis, newTextEnabled)
        }

        val prefs = forSession(userSession)
        // Reads the session's stored font id through the pref delegate's getValue, using the first
        // registered property, and casts the result to a nullable String.
        val storedFont = TextModePrefs.formatIdPref.getValue(
            prefs, TextModePrefs.prefProperties[0]
        ) as String?
        val fontIdValue = storedFont?.takeIf { it.isNotEmpty() } ?: "ig_classic"
        // fontSpec is shared by three later steps: the catalog check that picks the drawable kind,
        // the default animated drawable, and applyFontSpec when the model has a font source.
        val fontSpec = buildFontEntry(fontIdValue, "", "", "", null, null, useEmojiEmphasis)

        val behavior = model.textStyleId

        // The shape format version is compared against the new-text setting as 0 or 1
        val newTextFlag = if (newTextEnabled) 1 else 0
        val shapeJson = model.shapeJson
        // A null or empty shape JSON skips the whole shape parse; drawable creation continues
        // either way.
        if (!shapeJson.isNullOrEmpty()) {
            // Any JSONException inside this block, from malformed JSON or a non-numeric drawn
            // point, abandons the shape parse silently.
            try {
                val obj = JSONObject(shapeJson)
                val version = obj.optInt("version", 0)
                // Accepted versions depend on the new-text setting: with it off, versions 0 to 4
                // pass; with it on, 1 to 4 pass. A missing version reads as 0, so it is rejected
                // when new text is on.
                if (version >= newTextFlag && version <= 4) {
                    val shapeType = ShapeType.values()
                    val shapeStr = obj.optString("shape")
                    // Shapes match only when the lowercased enum name equals the "shape" string
                    // exactly; if nothing matches, the loop ends without building anything.
                    for (st in shapeType) {
                        if (st.name.lowercase(Locale.ROOT) == shapeStr) {
                            var animation: MotionParams? = null
                            var pathMode: PathMode? = null
                            var loopMode: LoopMode? = null
                            // A version above the new-text flag reads the "motion" key through the
                            // bit table below. A version equal to it reads the "animation" key
                            // instead.
                            if (version != newTextFlag) {
                                val motionStr = obj.optString("motion")
                                // Bit 4 of the paired number sets reversed and bit 8 sets
                                // mirrored. For example, "fly_in" gives 6 (4+2), so it is reversed
                                // only; "fly_out" gives 10 (8+2), so it is mirrored only; 14 sets
                                // both. Unknown motions give a null path mode.
                                val (pm, f) = when (motionStr) {
                                    "fly_in" -> PathMode.FLY to 6
                                    "fly_out" -> PathMode.FLY to 10
                                    "char_glide" -> PathMode.SPRING_GLIDE to 14
                                    "fly_in_out" -> PathMode.FLY to 14
                                    "char_glide_in" -> PathMode.SPRING_GLIDE to 6
                                    else -> null to 0
                                }
                                // With an unknown motion, animation stays null, so path and loop
                                // modes fall back to the raw "motion" and "effect" strings below.
                                if (pm != null) {
                                    val params = MotionParams()
                                    params.pathMode = pm
                                    // The loop mode is left null here, so for this version range
                                    // the loop mode always comes from the "effect" string lookup
                                    // further down.
                                    params.loopMode = null
                                    params.reversed = (f.and(4)) != 0
                                    params.mirrored = (f.and(8)) != 0
                                    animation = params
                                }
                            } else {
                                val animationStr = obj.optString("animation")
                                // Unknown animations always set the 8 bit; the 4 bit follows the new-text setting
                                val (lm, pm2, fVal) = when (animationStr) {
                                    "fly_in" -> Triple(LoopMode.NONE, PathMode.FLY, 4)
                                    // The key is fetched from the string pool at run time; when
                                    // branches are tested in order, so it is compared only after
                                    // "fly_in" fails.
                                    StringPool.get(658) -> Triple(LoopMode.NONE, PathMode.SCROLL, 12)
                                    "fly_out" -> Triple(LoopMode.NONE, PathMode.FLY, 8)
                                    "rope_wave" -> Triple(LoopMode.ROPE_WAVE, PathMode.NONE, 12)
                                    "bulge" -> Triple(LoopMode.BULGE, PathMode.NONE, 12)
                                    "glide" -> Triple(LoopMode.NONE, PathMode.GLIDE, 12)
                                    else -> Triple(LoopMode.NONE, PathMode.NONE, if (newTextEnabled) 12 else 8)
                                }
                                // This branch always builds a MotionParams, so for versions equal
                                // to the new-text flag, animation is never null afterwards.
                                val params = MotionParams()
                                params.pathMode = pm2
                                params.loopMode = lm
                                params.reversed = (fVal.and(4)) != 0
                                params.mirrored = (fVal.and(8)) != 0
                                animation = params
                            }

                            val motionEnum = animation?.pathMode
                            // The string lookup runs only when animation is null or carries no
                            // path mode.
                            if (motionEnum != null) {
                                pathMode = motionEnum
                            } else {
                                val motionStr = obj.optString("motion")
                                var selectedPath: PathMode = PathMode.NONE
                                // No matching name leaves NONE; matching is case-sensitive against
                                // the lowercased enum name, so "fly" matches FLY but "Fly" does
                                // not.
                                for (pm in PathMode.values()) {
                                    if (pm.enumNameEquals(motionStr, Locale.ROOT)) {
                                        selectedPath = pm
                                        break
                                    }
                                }
                                pathMode = selectedPath
                            }

                            val loopEnum = animation?.loopMode
                            if (loopEnum != null) {
                                loopMode = loopEnum
                            } else {
                                val effectStr = obj.optString("effect")
                                // An unmatched effect leaves null here, which becomes
                                // LoopMode.NONE two steps below.
                                var selectedLoop: LoopMode? = null
                                for (lm in LoopMode.values()) {
                                    if (lm.enumNameEquals(effectStr, Locale.ROOT)) {
                                        selectedLoop = lm
                                        break
                                    }
                                }
                                loopMode = selectedLoop
                            }

                            val finalPathMode = pathMode ?: PathMode.NONE
                            val finalLoopMode = loopMode ?: LoopMode.NONE
                            // The base Border supplies the default for every optional field read
                            // below, so absent JSON keys keep the base values.
                            val base = Border(
                                presetMode = finalPathMode,
                                fitMode = finalLoopMode,
                                shapeType = st
                            )

                            val pointsArray = obj.optJSONArray("drawn_points")
                            val motionObj = obj.optJSONObject("motion_settings")
                            val motion: MotionSpec
                            // Each motion_settings field falls back to the base motion spec. Note
                            // that in_secs defaults to the base overshoot and out_secs to the base
                            // tension, and MotionSpec.of receives them in those positions.
                            if (motionObj != null) {
                                val defaults = base.motionSpec
                                val speed = optFiniteFloat("speed", motionObj, defaults.speed)
                                val fromEnd = motionObj.optBoolean("from_end", defaults.fromEnd)
                                var inSecs = optFiniteFloat("in_secs", motionObj, defaults.overshoot)
                                // Negative durations are floored at zero, so -0.5 becomes 0.0
                                // while 1.2 stays 1.2.
                                if (inSecs < 0.0f) {
                                    inSecs = 0.0f
                                }
                                var outSecs = optFiniteFloat("out_secs", motionObj, defaults.tension)
                                if (outSecs < 0.0f) {
                                    outSecs = 0.0f
                                }
                                // rest_at is passed through clampToUnit before use.
                                val restAt = clampToUnit(optFiniteFloat("rest_at", motionObj, defaults.restAt))
                                val easingStr = motionObj.optString("easing")
                                var easing: Easing = defaults.easing
                                for (e in Easing.values()) {
                                    if (e.enumNameEquals(easingStr, Locale.ROOT)) {
                                        easing = e
                                        break
                                    }
                                }
                                val perLetter = optFiniteFloat("per_letter", motionObj, defaults.perLetter)
                                val flyDistance = optFiniteFloat("fly_distance_em", motionObj, defaults.flyDistanceEm)
                                val flyDirection = optFiniteFloat("fly_direction_deg", motionObj, defaults.flyDirectionDeg)
                                val flyScale = optFiniteFloat("fly_scale_from", motionObj, defaults.flyScaleFrom)
                                // Easing and the four fly values are assigned after construction,
                                // because MotionSpec.of takes only the five leading values.
                                motion = MotionSpec.of(speed, inSecs, outSecs, restAt, fromEnd)
                                motion.easing = easing
                                motion.perLetter = perLetter
                                motion.flyDistanceEm = flyDistance
                                motion.flyDirectionDeg = flyDirection
                                motion.flyScaleFrom = flyScale
                            } else {
                                motion = base.motionSpec
                            }

                            val polyPoints: List<Float> = if (pointsArray == null) {
                                EmptyList2.INSTANCE
                            } else {
                                // Only an even number of values is kept, so a 7-entry array copies
                                // the first 6 and drops the last.
                                val len = (pointsArray.length() / 2) * 2
                                val list = ImageUrlFactory.newList(len)
                                var i = 0
                                while (i < len) {
                                    // getDouble throws JSONException on a non-numeric entry, which
                                    // ends the whole shape parse through the catch below.
                                    list.addFloat(pointsArray.getDouble(i).toFloat())
                                    i++
                                }
                                list
                            }

                            val drawnAspect = optFiniteFloat("drawn_aspect", obj, base.drawnAspect)
                            // The width scale is clamped to 0.25 to 4.0, so a stored 10 becomes
                            // 4.0 and 0.1 becomes 0.25.
                            val drawnWidthScale = clamp(optFiniteFloat("drawn_width_scale", obj, base.drawnWidthScale), 0.25f, 4.0f)
                            val optFiniteFloat2 = optFiniteFloat("stretch_x", obj, base.widthRatio)
                            val optFiniteFloat3 = optFiniteFloat("stretch_y", obj, base.heightRatio)
                            val optFiniteFloat4 = clampToUnit(optFiniteFloat("corner_smooth", obj, base.cornerSmooth))
                            val fitToPath = obj.optBoolean("fit_to_path", base.fitToPath)
                            val curve = optFiniteFloat("curve", obj, base.curve)
                            val s = obj.optString("repeat")
                            // "first_letter" and "last_letter" both map to LETTER. Other strings
                            // are matched against RepeatMode names, and an unknown or empty value
                            // gives the base burst mode.
                            val repeatModeVal: RepeatMode = when (s) {
                                "first_letter", "last_letter" -> RepeatMode.LETTER
                                else -> {
                                    var selectedRepeat: RepeatMode? = null
                                    for (rm in RepeatMode.values()) {
                                        if (rm.enumNameEquals(s, Locale.ROOT)) {
                                            selectedRepeat = rm
                                            break
                                        }
                                    }
                                    selectedRepeat ?: base.burstMode
                                }
                            }
                            val s2 = obj.optString("repeat")
                            // The "repeat" key is read again to choose the letter index:
                            // first_letter gives 0, last_letter gives -1. Anything else uses
                            // "repeat_letter", defaulting to the base rotateDeg.
                            val repeatVal = when (s2) {
                                "first_letter" -> 0
                                "last_letter" -> -1
                                else -> obj.optInt("repeat_letter", base.rotateDeg)
                            }

                            // With an animation, overshoot survives only if the reversed bit is
                            // set and tension only if the mirrored bit is set; otherwise each
                            // becomes 0. For "fly_in" (6), overshoot is kept and tension is
                            // zeroed. Without an animation, both are kept.
                            val overshootVal = if (animation == null || animation.reversed) motion.overshoot else 0.0f
                            val tensionVal = if (animation == null || animation.mirrored) motion.tension else 0.0f

                            // Copies the motion spec with the adjusted overshoot and tension plus
                            // the constant arguments as given.
                            val copyWithDefaults = MotionSpec.copyWithDefaults(
                                null, motion, overshootVal, tensionVal, 0.0f, 1011
                            )

                            // "ends" takes precedence and replaces every taper field, clamping
                            // starts and ends to 0 to 0.5 and scales to 0 to 3. Without it,
                            // motion_settings can override only the fade through edge_fade_em;
                            // otherwise the base taper is kept.
                            val endsObj = obj.optJSONObject("ends")
                            val taperObj: ItemLayout
                            if (endsObj != null) {
                                val optFiniteFloat5 = optFiniteFloat("fade_em", endsObj, base.taper.fade)
                                val f2 = clamp(optFiniteFloat("taper_start", endsObj, base.taper.taperStart), 0.0f, 0.5f)
                                val f3 = clamp(optFiniteFloat("taper_end", endsObj, base.taper.taperEnd), 0.0f, 0.5f)
                                val f4 = clamp(optFiniteFloat("taper_start_scale", endsObj, base.taper.taperStartScale), 0.0f, 3.0f)
                                val f5 = clamp(optFiniteFloat("taper_end_scale", endsObj, base.taper.taperEndScale), 0.0f, 3.0f)
                                val taperCurveStr = endsObj.optString("taper_curve")
                                var selectedStyle: ItemStyle = base.taper.style
                                for (is1 in ItemStyle.values()) {
                                    if (is1.enumNameEquals(taperCurveStr, Locale.ROOT)) {
                                        selectedStyle = is1
                                        break
                                    }
                                }
                                taperObj = ItemLayout(selectedStyle, optFiniteFloat5, f2, f3, f4, f5)
                            } else if (motionObj != null) {
                                val optFiniteFloat10 = optFiniteFloat("edge_fade_em", motionObj, base.taper.fade)
                                taperObj = ItemLayout(base.taper.style, optFiniteFloat10, base.taper.taperStart, base.taper.taperEnd, base.taper.taperStartScale, base.taper.taperEndScale)
                            } else {
                                taperObj = base.taper
                            }

                            // Each effect_settings value falls back to the matching base effect
                            // value when its key is absent.
                            val effectObj = obj.optJSONObject("effect_settings")
                            val effectSettings: EffectSettings
                            if (effectObj != null) {
                                val optFiniteFloat11 = optFiniteFloat("displace_em", effectObj, base.effects.displace)
                                val optFiniteFloat12 = optFiniteFloat("magnify", effectObj, base.effects.magnify)
                                val optFiniteFloat13 = optFiniteFloat("width_chars", effectObj, base.effects.widthChars)
                                val optFiniteFloat14 = optFiniteFloat("speed_chars_per_sec", effectObj, base.effects.speedCharsPerSec)
                                effectSettings = EffectSettings(optFiniteFloat11, optFiniteFloat12, optFiniteFloat13, optFiniteFloat14)
                            } else {
                                effectSettings = base.effects
                            }

                            // The built shape is not used further
                            Border.copyWithLayers(
                                base.decoration,
                                effectSettings,
                                taperObj,
                                base.presetMode,
                                copyWithDefaults,
                                repeatModeVal,
                                base.shapeType,
                                polyPoints,
                                drawnAspect,
                                drawnWidthScale,
                                optFiniteFloat2,
                                optFiniteFloat3,
                                optFiniteFloat4,
                                curve,
                                repeatVal,
                                fitToPath
                            )
                            // Stops at the first shape type whose name matched.
                            break
                        }
                    }
                }
            } catch (e: JSONException) {
                // ignore
            }
        }

        // The animated drawable is used only when the model has the style flag and the resolved
        // font id is in fontCatalogIds. For example, the flag set with "ig_classic" listed gives
        // the animated branch, while a cleared flag always takes the first branch.
        val drawable: TextDrawable = if (!model.hasStyleFlag || !fontCatalogIds.contains(fontSpec.fontId)) {
            // The alternate drawable wins over the image spec whenever useAltDrawable is set.
            if (model.useAltDrawable) {
                TextDrawableB(context, userSession, behavior).also { it.source = model }
            } else {
                val specHold = model.imageSpec
                val specPath = specHold?.path
                if (specHold != null && specPath != null) {
                    // A failed decode yields null, and any exception is also turned into null;
                    // either way the plain drawable is used.
                    val bitmap: Bitmap? = try {
                        BitmapFactory.decodeFile(specPath)
                    } catch (exc: Exception) {
                        null
                    }
                    // The bitmap drawable needs both a decoded bitmap and titled text; a missing
                    // title falls back to the plain drawable even if the image decoded.
                    if (bitmap != null && titledText != null) {
                        val bitmapDrawable = BitmapTextDrawable(context, behavior)
                        bitmapDrawable.bitmap = bitmap
                        // A null spec name is stored as an empty string.
                        bitmapDrawable.name = specHold.name ?: ""
                        bitmapDrawable.label = specHold.label
                        bitmapDrawable.extra = specHold.extra
                        bitmapDrawable.spannable = titledText
                        bitmapDrawable.source = model
                        bitmapDrawable
                    } else {
                        PlainTextDrawable(context, behavior).also { it.source = model }
                    }
                } else {
                    PlainTextDrawable(context, behavior).also { it.source = model }
                }
            }
        } else {
            val animStyle = model.animationStyle
            // A model animation style goes through the factory's create; without one,
            // createDefault builds from the resolved font entry.
            val animated: AnimatedTextDrawable = if (animStyle != null) {
                AnimatedTextDrawableFactory.create(context, userSession, animStyle, behavior)
            } else {
                AnimatedTextDrawableFactory.createDefault(context, fontSpec, behavior)
            }
            // Playback start, end and speed apply only to the animated kind.
            animated.setPlayback(model.playbackStart, model.playbackEnd, model.playbackSpeed)
            animated
        }

        // A null model alignment means centered text.
        drawable.setAlignment(model.alignment ?: Layout.Alignment.ALIGN_CENTER)
        // These model pads are replaced by the measured sizes at the end, but only when the
        // font-config path runs to completion.
        drawable.setSize(model.padTop, model.padBottom)
        drawable.setLineSpacing(model.lineSpacing)
        drawable.setMaxWidth(model.maxWidth)

        // Each shadow component missing from the tree node reads as 0, and the color is taken
        // through getIntOrZero, so a partial shadow still applies.
        val shadowObj = model.shadow
        if (shadowObj != null) {
            val treeNode = getTreeNode(shadowObj, 1544181748)
            val dx = treeNode.getDoubleObject(-1374360577)
            val dxFloat = dx?.toDouble()?.toFloat() ?: 0.0f
            val dy = treeNode.getDoubleObject(1440828033)
            val dyFloat = dy?.toDouble()?.toFloat() ?: 0.0f
            val blur = treeNode.getDoubleObject(1440828034)
            val blurFloat = blur?.toDouble()?.toFloat() ?: 0.0f
            val colorInt = getIntOrZero(treeNode, -196309418)
            drawable.setShadow(dxFloat, dyFloat, blurFloat, colorInt)
        }

        drawable.setOutline(model.outlineA, model.outlineB)

        // With a font source, the stored font entry is applied and the model text is set. Without
        // one, only the default typeface is set here.
        if (model.fontSource != null) {
            val fontFamily = fontSpec.family
            val fontKit = FontKit.from(context)
            applyFontSpec(fontKit, fontFamily, fontSpec, drawable, "")
            drawable.setText(model.textValue)
        } else {
            ViewHelpers.setDefaultTypeface(context, drawable)
        }

        drawable.flag = model.flagValue
        // A missing title leaves the drawable with TextDrawable.empty rather than null.
        drawable.setSpannable(titledText ?: TextDrawable.empty)
        drawable.colorValue = model.colorValue
        drawable.setLabel(model.fontSource)

        // Names that EffectType.fromName cannot map are skipped. A null name list passes null to
        // setEffects, while an empty list passes an empty ArrayList.
        val effectList = model.effectNames
        var effectsMapped: ArrayList<EffectType>? = null
        if (effectList != null) {
            val mapped: ArrayList<EffectType> = newArrayList()
            val iterator = effectList.iterator()
            while (iterator.hasNext()) {
                EffectType.fromName(nextItem(iterator))?.let { mapped.add(it) }
            }
            effectsMapped = mapped
        }
        drawable.setEffects(effectsMapped)

        val effectListForPartition = model.effectNames
        // The same effect-name list is split into primary and secondary keys, and the drawable is
        // refreshed after each key is assigned.
        val partition = TitlePair.partition(effectListForPartition, Converter(Transformer2, 27))
        drawable.primaryKey = partition.primary
        drawable.refresh()
        drawable.secondaryKey = partition.secondary
        drawable.refresh()

        drawable.tintValue = model.tintValue
        drawable.opacityValue = model.opacityValue

        // Without titled items, no remote font config can exist, so the drawable is returned with
        // only the model settings above.
        if (tme == null) {
            return drawable
        }

        // Only the first TEXT_FONT item is considered; later ones are ignored.
        val fontItem = tme.items.firstOrNull { it.type() == ResourceType.TEXT_FONT }
        if (fontItem == null) return drawable

        // Any exception while parsing the payload returns the drawable as already configured.
        val fallbackConfig = try {
            parse(RemoteTextConfigParser.INSTANCE, fontItem.payload()) as RemoteTextConfig?
        } catch (e: Exception) {
            return drawable
        }

        if (fallbackConfig == null || !fallbackConfig.enabled) {
            return drawable
        }

        // The fill and stroke values are captured before any restyling so the inverted modes below
        // can swap them.
        val fillVal = drawable.paint.color
        val strokeVal = drawable.flag

        // The color mode comes from the config's name through fromName when present. With no name
        // and defaults disabled, all-null overrides are returned and the span restyling is
        // skipped; otherwise the mode is DEFAULT. DISABLED carries no colors. Inverted modes swap
        // the two values, so fill gets the flag value and stroke gets the paint color.
        val overrideStyles = run {
            val colorModeStr = fallbackConfig.colorModeName
            val colorMode: BorderStyle2? = when {
                colorModeStr != null -> BorderStyle2.fromName(colorModeStr)
                !fallbackConfig.defaultEnabled -> return@run TextStyleOverrides(null, null, null, null, null, null, null, null, false)
                else -> BorderStyle2.DEFAULT
            }
            if (colorMode == BorderStyle2.DISABLED) {
                return@run TextStyleOverrides(colorMode, null, null, null, null, null, null, null, false)
            }
            var isInverted = false
            val fill = if (colorMode == BorderStyle2.INVERTED || colorMode == BorderStyle2.INVERTED_OUTLINED) {
                isInverted = true
                strokeVal
            } else {
                fillVal
            }
            val stroke = if (!isInverted) strokeVal else fillVal
            TextStyleOverrides(
                colorMode,
                null,
                fallbackConfig.widthA,
                fallbackConfig.widthB,
                fallbackConfig.offsetA,
                fallbackConfig.offsetB,
                fill,
                stroke,
                newTextEnabled
            )
        }

        // A config without a font family ends here, keeping only the settings applied so far.
        val fontFamilyName = fallbackConfig.fontFamily ?: return drawable
        val style = fallbackConfig.fontStyle ?: ""
        val weight = fallbackConfig.fontWeight ?: ""
        val variant = fallbackConfig.fontVariant
        // A null variant is passed as an empty string, and a style that cannot be built ends the
        // method early.
        val fontStyleObj = if (variant != null) {
            createStyleFromParts(fontFamilyName, style, variant, weight)
        } else {
            createStyleFromParts(fontFamilyName, style, "", weight)
        } ?: return drawable

        val variantName = fallbackConfig.fontVariant
        val sizing = fontStyleObj.sizing
        // Sizing is filled from the remote font inventory only when the built style has none and a
        // non-empty variant name exists; otherwise the style is kept unchanged.
        val finalStyle: FontSpec2 = if (sizing == null && !variantName.isNullOrEmpty()) {
            val remoteFont = RemoteFontInventoryRepository.A01(userSession, variantName)
            val emphasisConfig = remoteFont?.let { it.A00 }
            if (emphasisConfig != null) {
                fontStyleObj.copy(sizing = EmphasisMapper.toSizing(emphasisConfig))
            } else fontStyleObj
        } else fontStyleObj

        // The style's metrics set the text size only when the drawable has none yet, meaning a
        // size of zero or less.
        if (drawable.textSizeSp <= 0) {
            val res = finalStyle.metrics.resolve(context)
            drawable.setTextSizeRes(res)
        }

        val overridesMode = overrideStyles.colorMode
        // Overrides apply only for a non-null mode other than DISABLED. The spannable must also be
        // Editable and a layout must exist, otherwise the method returns before styling and the
        // final resize.
        if (overridesMode != null && overridesMode != BorderStyle2.DISABLED) {
            val spanned = drawable.spannable
            if (spanned !is Editable) return drawable
            val editable = spanned
            val layout = drawable.layout ?: return drawable
            // Existing emphasis spans are cleared through EmphasisStyler before new spans are
            // added.
            EmphasisStyler.clearSpans(editable)

            // The outline span needs an outlined mode and at least one configured width; any other
            // mode, or outlined modes with no widths, goes to emphasis styling instead.
            if ((overridesMode == BorderStyle2.OUTLINED || overridesMode == BorderStyle2.INVERTED_OUTLINED) && (fallbackConfig.widthA != null || fallbackConfig.widthB != null)) {
                val fillFamily = finalStyle.family
                val thicknessOffsets = TextOutlineSpan.computeLineOffsets(layout)
                val outlineTag = finalStyle.outlineTag
                val c = overrideStyles.offsetA
                val d = overrideStyles.offsetB
                val outlineSpan = TextOutlineSpan(context, fillFamily, c, d, outlineTag, thicknessOffsets, 0.0f)
                outlineSpan.effectMode = overridesMode
                // The outline span covers the whole text, from 0 to its current length, with the
                // span flags as given.
                editable.setSpan(outlineSpan, 0, editable.length, 65554)
            } else {
                val styleSizing = finalStyle.sizing
                val family = finalStyle.family
                val existingSpanned = getSpanned(drawable.spannable)
                // Without an existing spanned style, a plain "ig_classic" style is used as the
                // base for emphasis.
                val spannedStyle = existingSpanned ?: createStyleFromParts("ig_classic", "", "", "")
                EmphasisStyler.applyStyle(context, overridesMode, styleSizing, family, spannedStyle, drawable)
                // Every SpanMeasureListener on the text receives widthA when it is set. widthB,
                // when set, also triggers a remeasure over the full text at the current paint size
                // and alignment.
                val spans = getSpansChecked(editable, SpanMeasureListener::class.java, 0, editable.length)
                var idx = 0
                while (idx < spans.size) {
                    val measureL = spans[idx] as SpanMeasureListener
                    val aVal = overrideStyles.widthA
                    if (aVal != null) measureL.setWidthA(aVal)
                    val bVal = overrideStyles.widthB
                    if (bVal != null) {
                        measureL.setWidthB(bVal)
                        val textSize = drawable.paint.textSize
                        measureL.remeasure(layout, Alignment3.from(drawable.alignment), textSize, 0, editable.length)
                    }
                    idx++
                }
            }
            val spanEnd = editable.length
            val fillNum = overrideStyles.fillNumber
            // Reaching here means the run block took its final path, which sets both colors; a
            // null fill or stroke throws IllegalStateException with "Required value was null."
            val fillInt = if (fillNum != null) fillNum.toInt() else throw newIllegalState("Required value was null.")
            val strokeNum = overrideStyles.strokeNumber
            val strokeInt = if (strokeNum != null) strokeNum.toInt() else throw newIllegalState("Required value was null.")
            OutlineApplier.apply(context, editable, null, 0, spanEnd, fillInt, strokeInt, newTextEnabled)
        }

        val spannedForSpans = drawable.spannable
        // This styling runs for any Editable spannable, even when the overrides above were
        // skipped.
        if (spannedForSpans is Editable) {
            val editable = spannedForSpans
            val textColor = drawable.paint.color
            val markerSpans = getSpans(editable, SpanMarker::class.java)
            // Span styling is added only when no SpanMarker spans exist yet, so text that already
            // carries markers keeps its styling.
            if (markerSpans.isEmpty()) {
                SpanStyler.apply(context, editable, finalStyle, textColor)
            }
        }

        val dpSp = drawable.paint.textSize
        // The measurer is looked up from the shared registry and cast; each measure call gets the
        // current spannable, final style, drawable and paint text size.
        val layoutMeasurer = EventLogger10.lookup(365) as SpanLayoutMeasurer
        val heightVal = layoutMeasurer.measureMaxHeight(context, drawable.spannable, finalStyle, drawable, dpSp)
        val layoutMeasurer2 = EventLogger10.lookup(365) as SpanLayoutMeasurer
        val widthVal = layoutMeasurer2.measureTotalHeight(context, drawable.spannable, finalStyle, drawable, dpSp)
        // Replaces the model pads set earlier with the two measured values, and the refresh that
        // follows applies them.
        drawable.setSize(heightVal, widthVal)
        drawable.refresh()

        return drawable
    }

    /**
     * Uses only the context and session from param, together with the fixed id as given.
     */
    override fun createTitleItem(param: StickerContext): StickerConfig {
        return StickerBuilder2.build(param.context, param.session, 2131972715)
    }

    /**
     * Lowercases the enum name with the given locale and compares it to other with equals. other
     * is not lowercased, so "FLY" and null never match, and a non-String other never matches
     * either.
     */
    @JvmStatic
    fun Enum<*>.enumNameEquals(other: Any?, locale: Locale): Boolean =
        this.name.lowercase(locale) == other
}
