/*
 * Turns a fitness sticker model into a StickerDrawable. It pairs stat keys with values, builds a
 * static FitnessStickerDrawable, then fills one StickerDrawable differently per layout. Ticker
 * scrolls the static bitmap. A grid with more than one stat gets one cell bitmap per stat plus a
 * header badge and per-stat animation frame lists. Every other layout hands the stats to
 * FitnessCompositeState. In the grid and default paths, bounds are measured on the StickerDrawable
 * before StickerDrawable.update runs.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.DisplayMetrics

import java.util.Collections

/**
 * Creates [StickerDrawable] for fitness stickers.
 *
 * The ticker layout scrolls one combined bitmap, the grid layout pre-renders
 * per-cell frames for its digit animation, and other layouts hand the stats
 * to [FitnessCompositeState].
 */
object FitnessStickerDrawableFactory : StickerFactory3 {

    /**
     * Validates the model, resolves stats, start value and theme, and builds the static drawable.
     * It then returns from exactly one of the three layout branches below.
     */
    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = config.context
        val model = config.player as FitnessStickerModel

        val statsCount = model.statKeys.size
        val valuesCount = model.statValues.size
        val statKeys = model.statKeys
        // Keys and values must line up one to one, because they are zipped by position; any
        // mismatch throws before drawing.
        if (statsCount != valuesCount) {
            throw CollectionUtils4.newException(
                MessageFormatter.format(
                    "statKeys.size (",
                    ") != statValues.size (",
                    ")",
                    statKeys.size,
                    model.statValues.size,
                ),
            )
        }
        // Each key is matched against FitnessStat keys, and the first match wins. Keys with no
        // matching stat are dropped silently, so entries can be shorter than statKeys or empty.
        val pairs = ListUtils4.zip(statKeys, model.statValues)
        val entries = CollectionUtils4.newArrayList()
        val pairIterator = pairs.iterator()
        while (pairIterator.hasNext()) {
            val pair = CharUtil.nextPair(pairIterator)
            val key = pair.first
            val value = pair.second
            for (metric in FitnessStat.values()) {
                if (metric.key == key) {
                    PairListHelpers.addPair(metric, value, entries)
                    break
                }
            }
        }
        val startIndex = model.startIndex
        val steps = FitnessScale.steps
        // The start index is wrapped, shifted by steps.size and wrapped again. The value stored at
        // that position in FitnessScale.steps, not the index, becomes ordinalStartIndex, which
        // later picks the text color and offset.
        val ordinalStartIndex =
            IntListHelpers.intAt(
                steps,
                RenderUtils.wrapIndex(steps, RenderUtils.wrapIndex(steps, startIndex) + steps.size),
            )

        // Resolve theme from model
        val modeName = model.modeName
        // A null or unknown modeName leaves the theme at NONE, which also turns off text shadows
        // in the grid path.
        var theme: FitnessTheme = FitnessTheme.NONE
        for (t in FitnessTheme.values()) {
            if (t.name == modeName) {
                theme = t
                break
            }
        }

        val layoutStyle = model.layoutStyle()
        val fontResolver = model.fontResolver()
        val subtitle = model.subtitle
        val sizeLevel = model.sizeLevel
        // The static drawable is built once. The ticker shows it directly, and the default path
        // keeps it as the main drawable.
        val staticDrawable =
            FitnessStickerDrawable.create(
                context,
                theme,
                layoutStyle,
                fontResolver,
                subtitle,
                model.extraText,
                entries,
                ordinalStartIndex,
                sizeLevel,
            )

        // pillState is first given neutral defaults: static mode, theme NONE, stacked layout,
        // empty lists, flags 33 and no current frame. The model-specific values that follow
        // overwrite part of them.
        val pillState = StickerDrawable()
        pillState.mainDrawable = staticDrawable
        val staticMode = IntegerConstants.ZERO
        pillState.mode = staticMode
        val noTheme = FitnessTheme.NONE
        pillState.theme = noTheme
        pillState.offsetIndex = -1
        pillState.isPills = true
        val stacked = StickerLayout.STACKED
        pillState.layoutStyle = stacked
        pillState.density = PaintFactory.density(Resources.getSystem())
        // Spacing is 20 dp in pixels, for example 40 px at density 2.
        pillState.spacing = pillState.density * 20.0f
        pillState.textPaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG)
        pillState.outlinePaint = PaintFactory.newOutlinePaint()
        val empty = emptyList<Nothing>()
        pillState.frames = empty
        pillState.frameGroups = empty
        pillState.flags = 33
        pillState.currentFrame = -1
        pillState.entries = empty
        pillState.items = empty
        pillState.anchorLayout = stacked
        pillState.extras = empty
        pillState.opacity = 1.0f
        pillState.startTime = SystemClock.uptimeMillis()
        pillState.resolver = FitnessUnitResolver.fit()
        pillState.stateCallback = StickerDrawableCallback(pillState)

        pillState.model = model
        pillState.isReady = true
        // The uptime stamped during setup is cleared to zero once the model is attached.
        pillState.startTime = 0L
        pillState.layoutStyle = model.layoutStyle()
        pillState.theme = theme
        pillState.offsetIndex = ordinalStartIndex
        pillState.isPills = EqualityHelpers.isEqual(model.layoutStyle(), StickerLayout.PILLS)
        val isTicker = CollectionUtils4.isSame(model.layoutStyle(), StickerLayout.TICKER)
        val grid = StickerLayout.GRID
        // A grid with a single stat is not treated as a grid and falls through to the composite
        // path.
        val isGrid = model.layoutStyle() == grid && entries.size > 1

        // Ticker: one combined bitmap that scrolls
        if (isTicker) {
            // reset() runs before the ticker fields are assigned, so the main drawable and lists
            // are set again afterwards.
            pillState.reset()
            pillState.mainDrawable = staticDrawable
            pillState.frames = empty
            pillState.extras = empty
            pillState.mode = IntegerConstants.ONE
            val bitmap = staticDrawable.bitmap
            val density = bitmap?.density ?: 0
            val dp =
                if (density > 0) density / DisplayMetrics.DENSITY_DEFAULT.toFloat() else PaintFactory.density(Resources.getSystem())
            pillState.iconSize = dp * 28.0f
            pillState.mIntrinsicWidth = staticDrawable.intrinsicWidth
            // The ticker bounds are measured after iconSize and intrinsic width are set, because
            // the measurement reads this state.
            pillState.tickerBounds = StickerDrawable.measure(pillState)
            StickerDrawable.update(pillState)
            pillState.invalidateSelf()
            return pillState
        }

        // Grid layout: pre-render per-cell bitmaps plus the settling frames of each cell
        if (isGrid) {
            val gridFont = model.fontResolver()
            val gridSubtitle = model.subtitle
            val gridSizeLevel = model.sizeLevel
            val extraText = model.extraText
            val r = context.resources
            val typeface = gridFont.resolveTypeface(context)
            val textColor = theme.textColor(ordinalStartIndex)
            // Text shadows are drawn only when a real theme was resolved.
            val useShadow = !EqualityHelpers.isEqual(theme, noTheme)
            // The logo is white only for the DARK theme when the GRID layout is listed in
            // stackedTickerGridModes; otherwise it uses the brand orange.
            val headerLogo =
                HealthProviderLogo.createProviderLogoBitmap(
                    context,
                    null,
                    PaintFactory.density(r),
                    gridSizeLevel,
                    textColor,
                    if (theme == FitnessTheme.DARK && HealthProviderLogo.stackedTickerGridModes.contains(grid))
                        Color.WHITE
                    else
                        HealthProviderLogo.BRAND_ORANGE,
                )
            val dp = PaintFactory.density(r)
            val hMargin = 12.0f * dp // horizontal margin from image edge
            val hasHeader = headerLogo != null || gridSubtitle != null
            // The 6 dp gap between logo and extra text exists only when both are present.
            val textGap = if (headerLogo != null && extraText != null) 6.0f * dp else 0.0f

            // Paints
            val labelPaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG)
            DrawingHelpers.setTextSizeAndTypeface(labelPaint, typeface, 24.0f, dp)

            val valuePaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG)
            DrawingHelpers.setTextSizeAndTypeface(valuePaint, typeface, 48.0f, dp)

            val workoutPaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG)
            val smallTextSize = 14.0f * dp
            workoutPaint.textSize = smallTextSize
            val defaultTypeface = Typeface.DEFAULT
            DrawingHelpers.setTypefaceStyle(workoutPaint, defaultTypeface, 1)

            val dateTimePaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG)
            dateTimePaint.textSize = smallTextSize
            DrawingHelpers.setTypefaceStyle(dateTimePaint, defaultTypeface, 0)

            // Cell height: label + gap + value
            val statsH =
                CanvasDrawUtils2.getTextHeight(labelPaint) + dp * -4.0f + CanvasDrawUtils2.getTextHeight(valuePaint)

            // Header height is the taller of logo and date-time text when there is a logo, the
            // subtitle height when there is only a subtitle, or zero otherwise.
            val headerH =
                if (headerLogo != null) {
                    val extraH = if (extraText != null) CanvasDrawUtils2.getTextHeight(dateTimePaint) else 0.0f
                    Math.max(RenderUtils.heightOf(headerLogo), extraH)
                } else {
                    if (gridSubtitle != null) CanvasDrawUtils2.getTextHeight(workoutPaint) else 0.0f
                }
            val headerSpacing = if (hasHeader) hMargin else 0.0f

            // Measure the widest cell
            var widestCell = 0.0f
            // All cells share the width of the widest label or value, so every frame bitmap has
            // the same size.
            val cellIterator = entries.iterator()
            while (cellIterator.hasNext()) {
                val entry = CharUtil.nextPair(cellIterator)
                widestCell =
                    Math.max(
                        widestCell,
                        Math.max(
                            labelPaint.measureText((entry.first as FitnessStat).label.toString()),
                            valuePaint.measureText(entry.second as String),
                        ),
                    )
            }
            val doubleMargin = 2.0f * hMargin
            // Width is the widest cell plus both margins, widened to fit the header. At dp 2, a
            // 150 px cell gives 198, but a 220 px header raises it to 268.
            var contentW = widestCell + doubleMargin
            if (headerLogo != null) {
                val extraW = if (extraText != null) dateTimePaint.measureText(extraText) else 0.0f
                val headerW = RenderUtils.widthOf(headerLogo) + textGap + extraW
                contentW = Math.max(contentW, headerW + doubleMargin)
            } else if (gridSubtitle != null) {
                val headerW = workoutPaint.measureText(gridSubtitle)
                contentW = Math.max(contentW, headerW + doubleMargin)
            }
            // Sizes are truncated to whole pixels and clamped to at least 1, so the bitmaps always
            // get a positive size. The cell height excludes the header, which is drawn into its
            // own badge bitmap.
            var bitmapW = contentW.toInt()
            if (bitmapW < 1) {
                bitmapW = 1
            }
            val marginPx = hMargin.toInt()
            val headerPx = headerH.toInt()
            val headerSpacingPx = headerSpacing.toInt()
            var bitmapH = statsH.toInt()
            if (bitmapH < 1) {
                bitmapH = 1
            }

            // Each entry gets one static cell bitmap, in entry order.
            val frames = ListFactory2.newListSizedFor(entries)
            val frameIterator = entries.iterator()
            while (frameIterator.hasNext()) {
                frames.add(
                    TextBitmapRenderer.renderText(
                        r,
                        typeface,
                        null,
                        frameIterator.next() as KeyValuePair,
                        textColor,
                        bitmapW,
                        bitmapH,
                        useShadow,
                    ),
                )
            }

            // Header badge: provider logo with the extra text beside it, or the subtitle alone
            var rightDrawable: BitmapDrawable? = null
            // The badge is drawn only when the header is at least one whole pixel tall after
            // truncation.
            if (hasHeader && headerPx > 0) {
                val rDp = PaintFactory.density(r)
                var extraW = 0.0f
                val rTextGap = if (headerLogo != null && extraText != null) 6.0f * rDp else 0.0f

                val brandPaint = TintPaints.createTintPaint(textColor)
                val rTextSize = 14.0f * rDp
                brandPaint.textSize = rTextSize
                DrawingHelpers.setTypefaceStyle(brandPaint, defaultTypeface, 1)
                if (useShadow) {
                    // The shadow has a 4 dp blur, sits 2 dp lower and is black at alpha 102 of
                    // 255.
                    brandPaint.setShadowLayer(rDp * 4.0f, 0.0f, rDp * 2.0f, Color.argb(102, 0, 0, 0))
                }

                val workoutPaintR = TintPaints.createTintPaint(textColor)
                workoutPaintR.textSize = rTextSize
                DrawingHelpers.setTypefaceStyle(workoutPaintR, defaultTypeface, 0)
                if (useShadow) {
                    workoutPaintR.setShadowLayer(rDp * 4.0f, 0.0f, rDp * 2.0f, Color.argb(102, 0, 0, 0))
                }

                val rightBmp = CoerceKt.createArgbBitmap(bitmapW, headerPx)
                val rc = CanvasFactory2.newCanvas(rightBmp)
                val rcW = bitmapW.toFloat()
                val rcH = headerPx.toFloat()
                if (headerLogo != null) {
                    val logoH = RenderUtils.heightOf(headerLogo)
                    val extraH: Float
                    if (extraText != null) {
                        extraH = CanvasDrawUtils2.getTextHeight(workoutPaintR)
                        extraW = workoutPaintR.measureText(extraText)
                    } else {
                        extraH = 0.0f
                    }
                    // Logo, gap and extra text are centered as one group. A 268 px badge with a
                    // 100 px logo, 12 px gap and 80 px text starts the logo at 38.
                    val logoLeft = (rcW - (RenderUtils.widthOf(headerLogo) + rTextGap + extraW)) / 2.0f
                    val logoR = Rect(0, 0, headerLogo.width, headerLogo.height)
                    val left = logoLeft.toInt()
                    val top = ((rcH - logoH) / 2.0f).toInt()
                    rc.drawBitmap(
                        headerLogo,
                        logoR,
                        PaintFactory.newRect(left, top, headerLogo.width + left, headerLogo.height + top),
                        null,
                    )
                    if (extraText != null) {
                        // The text gets the vertical offset (rcH - extraH) / 2 and an x position
                        // just past the logo and gap.
                        CanvasDrawUtils2.drawTextAt(
                            rc,
                            workoutPaintR,
                            extraText,
                            (rcH - extraH) / 2.0f,
                            logoLeft + RenderUtils.widthOf(headerLogo) + rTextGap,
                        )
                    }
                } else if (gridSubtitle != null) {
                    // The subtitle is centered horizontally, and its baseline sits at minus the
                    // ascent, so the text starts at the top edge.
                    rc.drawText(
                        gridSubtitle,
                        (rcW - brandPaint.measureText(gridSubtitle)) / 2.0f,
                        -brandPaint.fontMetrics.ascent,
                        brandPaint,
                    )
                }
                rightDrawable = BitmapDrawable(r, rightBmp)
            }

            // The state is reset before the grid fields are set. The frame fields are filled only
            // when there is at least one frame, which keeps ListUtils4.first from seeing an empty
            // list.
            pillState.reset()
            if (!frames.isEmpty()) {
                pillState.badge = rightDrawable
                // Negative spacing and margin values are clamped to zero.
                pillState.badgeSpacing = if (headerSpacingPx < 0) 0 else headerSpacingPx
                pillState.horizontalMargin = if (marginPx < 0) 0 else marginPx
                pillState.mainDrawable = ListUtils4.first(frames) as BitmapDrawable
                pillState.frames = frames
                pillState.extras = empty
                if (frames.size > 1) {
                    // Several cells switch the drawable into mode TWELVE, and the badge bounds are
                    // measured before update.
                    pillState.mode = IntegerConstants.TWELVE
                    pillState.badgeBounds = StickerDrawable.measure(pillState)
                    StickerDrawable.update(pillState)
                } else {
                    pillState.mode = staticMode
                }
                pillState.invalidateSelf()
            }

            // Pre-render one frame per 16 ms step while each cell's digits settle
            val frameGroups = ListFactory2.newListSizedFor(entries)
            val groupIterator = entries.iterator()
            while (groupIterator.hasNext()) {
                val entry = CharUtil.nextPair(groupIterator)
                val gFont = model.fontResolver()
                val gRes = context.resources
                val gTypeface = gFont.resolveTypeface(context)
                val gTextColor = theme.textColor(ordinalStartIndex)
                val gShadow = !EqualityHelpers.isEqual(theme, noTheme)
                val gDensity = PaintFactory.density(gRes)
                val frameCount =
                    (FitnessTypewriter.totalDurationMs(Collections.singletonList(entry)) / 16L).toInt() + 1
                // The settled cell is rendered once per entry and reused for every frame whose
                // animated text already equals the final value.
                val settledFrame =
                    TextBitmapRenderer.renderText(gRes, gTypeface, null, entry, gTextColor, bitmapW, bitmapH, gShadow)
                val range = RangeHelpers.until(0, frameCount)
                val group = ListFactory2.newListSizedFor(range)
                val rangeIterator = range.iterator()
                val staggerMs = 45L
                val settleDurationMs = 500L
                val driftPx = 3.0f
                while (rangeIterator.hasNext()) {
                    val elapsed = (IteratorHelpers.nextInt(rangeIterator) * 16).toLong()
                    val value = entry.second as String
                    // animateDigits gives the text shown at this elapsed time; only frames that
                    // differ from the final value are rendered again.
                    val wobble = FitnessTypewriter.animateDigits(value, 0, elapsed)
                    val frame: BitmapDrawable
                    if (wobble == entry.second) {
                        // Settled frame — reuse the static cell
                        frame = settledFrame
                    } else {
                        val pair = CollectionUtils4.pairOf(entry.first, wobble)
                        // Per-char offsets: characters settle left to right, one after another
                        val charCount = value.length
                        // Offsets follow the characters of the final value. Characters with no
                        // glyph index never drift.
                        val charOffsets = ImageUrlFactory.newArrayList(charCount)
                        var ci = 0
                        while (ci < charCount) {
                            val wobbleChar = value[ci]
                            val glyph = TypewriterGlyphs.glyphIndex(wobbleChar)
                            var yOff = 0.0f
                            if (glyph != null) {
                                // Each character starts 45 ms after the one before it. It drifts
                                // only while its local time is above 0 and below 500 ms, easing
                                // out quadratically from 3 dp. At ci 2, elapsed 190 and dp 2, the
                                // local time is 100, so 0.64 times 3 times 2 gives 3.84 px.
                                val charLocalElapsed = elapsed - ci * staggerMs
                                if (charLocalElapsed > 0L && charLocalElapsed < settleDurationMs) {
                                    // Quadratic ease-out of the drift as the character settles
                                    yOff =
                                        Math.pow((1.0f - charLocalElapsed / settleDurationMs.toFloat()).toDouble(), 2.0)
                                            .toFloat() * driftPx * gDensity
                                }
                            }
                            ComposeRenderHelpers.addFloat(charOffsets, yOff)
                            ci++
                        }
                        frame =
                            TextBitmapRenderer.renderText(
                                gRes,
                                gTypeface,
                                charOffsets,
                                pair,
                                gTextColor,
                                bitmapW,
                                bitmapH,
                                gShadow,
                            )
                    }
                    group.add(frame)
                }
                frameGroups.add(group)
            }
            pillState.frameGroups = frameGroups
            // Grid frames start at frame 0 with list bounds measured; -1 marks the case of no
            // frame groups.
            pillState.flags = 33
            if (!frameGroups.isEmpty()) {
                pillState.currentFrame = 0
                pillState.listBounds = StickerDrawable.measure(pillState)
                return pillState
            }
            pillState.currentFrame = -1
            return pillState
        }

        // All other layouts: stats are placed by the composite state
        val compositeState = FitnessCompositeState(ordinalStartIndex, 31, context, model, theme)
        pillState.sourceItems = entries
        pillState.placement = compositeState
        pillState.measuredBounds = StickerDrawable.measure(pillState)
        pillState.listener = null
        StickerDrawable.update(pillState)
        return pillState
    }

    /**
     * Fitness stickers always get an enabled, clickable overlay.
     */
    override fun createOverlayState(stickerContext: StickerContext): StickerConfig {
        val builder = stickerContext.builder
        builder.enabled = true
        builder.clickable = true
        return StickerConfig(builder)
    }
}
