/*
 * Renders a chat message as a PNG share card and returns the written file. The message's shareable
 * markdown is parsed, its images are loaded, and each top-level block is mapped to one or more
 * ShareElement values through the ShareImageRenderer built here. Those elements are then stacked
 * from y=197 downward with a 30 px gap, cut off with an ellipsis past y=1700, and drawn onto a
 * 1200 px wide bitmap whose height follows the content. The renderer is shared by every step: it
 * measures heights, builds text layouts, and holds the theme, typefaces and loaded images. Loaded
 * images are recycled in the outer finally, so they must not be used after this function returns.
 */
package com.meta.hatch.ui.chat.view

import X._0000
import X._0036
import X._0066
import X._01T8
import X._0B89
import X._0C37
import X.BlockQuoteBlock
import X.BulletListBlock
import X.CodeBlock
import X.CodeElement
import X.DividerElement
import X.FileLinkData
import X.FileLinkKind
import X.HardBreakInline
import X.HatchMessage
import X.HeadingBlock
import X.HtmlBlock
import X.ImageGridElement
import X.ImageGroupData
import X.ImageInline
import X.MarkdownParser
import X.MathBlockData
import X.MermaidData
import X.NodeCardData
import X.NoticeElement
import X.OrderedListBlock
import X.ParagraphBlock
import X.PlacedElement
import X.ShareElement
import X.ShareImageRenderer
import X.ShareImageTheme
import X.SoftBreakInline
import X.SourcesData
import X.TableBlock
import X.TableElement
import X.TextElement
import X.TextInline
import X.ThematicBreakBlock
import X.WidgetBlock
import X.loadDocumentImages
import X.shareableMarkdown

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder

import androidx.core.graphics.withClip
import androidx.core.graphics.withTranslation

import java.io.File
import java.util.Locale

import kotlinx.coroutines.coroutineScope

suspend fun drawHatchMessageShareImage(
    context: Context,
    typeface: Typeface,
    message: HatchMessage,
    viewModel: HatchChatViewModel,
    isDarkMode: Boolean,
): File {
    val document = MarkdownParser.parse(_0036.A0d(shareableMarkdown(message)), true)
    // Images are loaded before the try, so the finally that recycles them only runs once the map
    // exists.
    val images: Map<String, Bitmap> = coroutineScope { loadDocumentImages(context, document, viewModel) }
    try {
        val theme = if (isDarkMode) ShareImageTheme.DARK else ShareImageTheme.LIGHT
        val appContext = context.applicationContext
        val renderer = ShareImageRenderer(appContext, document, images, theme, theme.backgroundColor, typeface)

        // Each block may produce zero, one or several elements. Quote and list blocks give one
        // element per child or item. A widget whose data is not the expected type produces
        // nothing.
        var elements: List<ShareElement> = renderer.document.blocks.flatMap { block ->
            when (block) {
                is ParagraphBlock -> {
                    val inlines = block.inlines
                    val imageInlines = inlines.filterIsInstance<ImageInline>()
                    // A paragraph holding nothing but images becomes an image grid
                    val imagesOnly = imageInlines.isNotEmpty() && inlines.all {
                        it is ImageInline || it is HardBreakInline || it is SoftBreakInline ||
                                (it is TextInline && it.text.isBlank())
                    }
                    if (imagesOnly) {
                        listOf(ImageGridElement(imageInlines.map { it.url }, imageInlines.map { it.alt }, false))
                    } else {
                        listOf(
                            TextElement(
                                Typeface.DEFAULT, renderer.spannedFromInlines(inlines, false),
                                46.0F, Int.MAX_VALUE
                            )
                        )
                    }
                }
                is HeadingBlock -> {
                    val text = renderer.spannedFromInlines(block.inlines, true)
                    // Level 1 gives 62, level 2 gives 58 and level 3 gives 54. Level 4 and deeper
                    // all fall back to 50.
                    val size = when (block.level) {
                        1 -> 62.0F
                        2 -> 58.0F
                        3 -> 54.0F
                        else -> 50.0F
                    }
                    listOf(TextElement(Typeface.DEFAULT_BOLD, text, size, Int.MAX_VALUE))
                }
                is BlockQuoteBlock -> block.children.map { child ->
                    val text = SpannableStringBuilder("\u203a ").append(renderer.spannedFromBlock(child))
                    TextElement(Typeface.DEFAULT, text, 46.0F, Int.MAX_VALUE)
                }
                is BulletListBlock -> block.items.map { item ->
                    val text = SpannableStringBuilder("\u2022 ").append(renderer.spannedFromContent(item.content))
                    TextElement(Typeface.DEFAULT, text, 46.0F, Int.MAX_VALUE)
                }
                is OrderedListBlock -> block.items.mapIndexed { index, item ->
                    val text = SpannableStringBuilder("${block.start + index}. ")
                        .append(renderer.spannedFromContent(item.content))
                    TextElement(Typeface.DEFAULT, text, 46.0F, Int.MAX_VALUE)
                }
                is CodeBlock -> listOf(CodeElement(block.language ?: "", block.code))
                is TableBlock -> {
                    val header = block.header.map { renderer.spannedFromContent(it.content) }
                    val rows = block.rows.map { row -> row.map { renderer.spannedFromContent(it.content) } }
                    listOf(TableElement(header, rows))
                }
                // This branch matches the single object by equality, so it needs no `is` check.
                ThematicBreakBlock -> listOf(DividerElement)
                is HtmlBlock -> {
                    val spanned = Html.fromHtml(block.html, 0)
                    listOf(TextElement(Typeface.DEFAULT, spanned, 46.0F, Int.MAX_VALUE))
                }
                is WidgetBlock -> {
                    val data = block.data
                    // An unknown widget type still shows a generic notice. A known type carrying
                    // the wrong data class is dropped silently.
                    when (block.type) {
                        "hatch.node_card" ->
                            if (data is NodeCardData) {
                                listOf(NoticeElement(renderer.context.getString(2131962838)))
                            } else {
                                emptyList()
                            }
                        "hatch.mermaid" ->
                            if (data is MermaidData) listOf(CodeElement("Mermaid", data.source)) else emptyList()
                        "hatch.image_group" ->
                            if (data is ImageGroupData) {
                                listOf(ImageGridElement(data.images.map { it.url }, data.images.map { it.alt }, false))
                            } else {
                                emptyList()
                            }
                        "hatch.sources" ->
                            if (data is SourcesData) {
                                // Source titles are joined with a middle dot and passed as the
                                // format argument of the string resource.
                                val sources = data.sources.joinToString(" \u00b7 ") { it.title }
                                listOf(NoticeElement(renderer.context.getString(2131962840, sources)))
                            } else {
                                emptyList()
                            }
                        "hatch.file_link" ->
                            if (data is FileLinkData) {
                                // A video link is drawn as a one-tile grid marked as video, so it
                                // gets the play overlay. Any other kind becomes a notice and falls
                                // back to a resource string when its title is blank.
                                if (data.kind == FileLinkKind.VIDEO) {
                                    listOf(ImageGridElement(listOf(data.url), listOf(data.title), true))
                                } else {
                                    var title = data.title
                                    if (title.isBlank()) {
                                        title = renderer.context.getString(2131962836)
                                    }
                                    listOf(NoticeElement(title))
                                }
                            } else {
                                emptyList()
                            }
                        "hatch.math.block" ->
                            if (data is MathBlockData) {
                                listOf(TextElement(Typeface.MONOSPACE, SpannableString(data.latex), 44.0F, Int.MAX_VALUE))
                            } else {
                                emptyList()
                            }
                        else -> listOf(NoticeElement(renderer.context.getString(2131962839)))
                    }
                }
            }
        }

        // Short all-text messages are scaled up, largest factor first, until they fill the card
        if (elements.isNotEmpty() && elements.all { it is TextElement }) {
            // Each element's height is counted with the 30 px gap that placement adds after it.
            val totalHeight = elements.sumOf { renderer.measureHeight(it) + 30 }
            if (totalHeight < 310) {
                val original = elements
                // Steps 60 down to 20 give scales from 3.0 down to 1.0 in 0.05 increments, and the
                // first scale whose total fits within 310 wins. Scale 1.0 reproduces the original
                // sizes, whose total was already under 310, so firstNotNullOf always finds a
                // result.
                elements = (60 downTo 20).firstNotNullOf { step ->
                    val scale = step / 20.0F
                    val scaled = original.map { element ->
                        element as TextElement
                        TextElement(element.typeface, element.text, element.size * scale, element.maxLines)
                    }
                    if (scaled.sumOf { renderer.measureHeight(it) + 30 } <= 310) scaled else null
                }
            }
        }

        val placed = ArrayList<PlacedElement>()
        // Content starts at 197, below the app icon drawn at 64..141.
        var contentBottom = 197
        var truncated = false
        for (element in elements) {
            val elementHeight = renderer.measureHeight(element)
            // The first element that would end below 1700 stops placement. Every later element is
            // dropped as well, even one that would fit on its own.
            if (contentBottom + elementHeight > 1700) {
                truncated = true
                break
            }
            placed.add(PlacedElement(element, contentBottom))
            contentBottom += elementHeight + 30
        }
        if (truncated) {
            val ellipsis = TextElement(Typeface.DEFAULT, SpannableString("\u2026"), 46.0F, Int.MAX_VALUE)
            val ellipsisHeight = renderer.measureHeight(ellipsis)
            // Already placed elements are removed from the end until the ellipsis fits above 1700.
            // Each removal rewinds contentBottom to the removed element's top, so the ellipsis
            // takes its slot.
            while (placed.isNotEmpty() && contentBottom + ellipsisHeight > 1700) {
                contentBottom = placed.removeAt(placed.size - 1).top
            }
            placed.add(PlacedElement(ellipsis, contentBottom))
            contentBottom += ellipsisHeight + 30
        }
        // Content height is at least 507, plus 96 for the footer area, and the result is clamped
        // to 630..1920. For example, contentBottom 400 gives 507+96=603, which rises to 630.
        // contentBottom 1700 gives 1796.
        val height = (maxOf(contentBottom, 507) + 96).coerceIn(630, 1920)
        var verticalOffset = 0
        if (!truncated && elements.all { it is TextElement }) {
            // Center pure text vertically in the card
            val centeredOffset = (height - 293 - (contentBottom - 197)) / 2
            if (centeredOffset >= 0) {
                verticalOffset = centeredOffset
            }
        }

        val bitmap = Bitmap.createBitmap(1200, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is filled only when the renderer has a color. The rounded card is then
        // painted over it.
        renderer.backgroundColor?.let { canvas.drawColor(it) }
        val cardRect = RectF(0.0F, 0.0F, 1200.0F, height.toFloat())
        val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        cardPaint.color = renderer.theme.cardColor
        canvas.drawRoundRect(cardRect, 64.0F, 64.0F, cardPaint)
        val cardClip = Path()
        cardClip.addRoundRect(cardRect, 64.0F, 64.0F, Path.Direction.CW)
        // Everything below is clipped to the rounded card, so tiles and cells cannot paint past
        // its corners.
        canvas.withClip(cardClip) {
            val rendererContext = renderer.context
            val icon = rendererContext.applicationInfo.loadIcon(rendererContext.packageManager)
            icon.setBounds(64, 64, 141, 141)
            icon.draw(this)

            for (placedElement in placed) {
                // top is a var because tables advance it row by row and dividers move it to the
                // line's bottom edge.
                var top = placedElement.top + verticalOffset
                when (val element = placedElement.element) {
                    is TextElement -> withTranslation(64.0F, top.toFloat()) {
                        renderer.createLayout(
                            element.typeface, Layout.Alignment.ALIGN_NORMAL, element.text,
                            element.size, 1072, renderer.theme.textColor, element.maxLines
                        ).draw(this)
                    }
                    is CodeElement -> {
                        val elementHeight = renderer.measureHeight(element)
                        // The box spans the full 1072 px content width. Its height comes from the
                        // renderer's measurement of the whole code element.
                        val box = RectF(64.0F, top.toFloat(), 1136.0F, (elementHeight + top).toFloat())
                        val colors = renderer.theme
                        val boxPaint = Paint()
                        boxPaint.color = colors.codeBackgroundColor
                        drawRoundRect(box, 24.0F, 24.0F, boxPaint)
                        // Code starts 28 px below the box top. When a non-blank title is drawn as
                        // an uppercase label, the code moves down to 70 px.
                        var codeTop = top + 28
                        val title = element.title
                        if (!title.isBlank()) {
                            val label = title.uppercase(Locale.ROOT)
                            val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            labelPaint.color = colors.secondaryTextColor
                            labelPaint.textSize = 24.0F
                            var labelTypeface = Typeface.DEFAULT_BOLD
                            // Since labelTypeface is always DEFAULT_BOLD here, the label always
                            // ends up with the renderer's bold typeface.
                            if (labelTypeface == Typeface.DEFAULT) {
                                labelTypeface = renderer.typeface
                            } else if (labelTypeface == Typeface.DEFAULT_BOLD) {
                                labelTypeface = renderer.boldTypeface
                            }
                            labelPaint.typeface = labelTypeface
                            drawText(label, 92.0F, codeTop + 24.0F, labelPaint)
                            codeTop = top + 70
                        }
                        // Code is set in 34 px monospace, 1016 px wide, and cut at 12 lines.
                        withTranslation(92.0F, codeTop.toFloat()) {
                            renderer.createLayout(
                                Typeface.MONOSPACE, Layout.Alignment.ALIGN_NORMAL, element.code,
                                34.0F, 1016, renderer.theme.textColor, 12
                            ).draw(this)
                        }
                    }
                    is TableElement -> {
                        @Suppress("UNCHECKED_CAST")
                        val rows = _0C37.A15(element.rows, listOf(element.header)) as List<List<CharSequence>>
                        // The column count is taken over all rows and is at least 1, so the width
                        // division below never divides by zero.
                        val columnCount = rows.maxOfOrNull { _0066.A0f(it) }
                        val columns = (columnCount ?: 1).coerceAtLeast(1)
                        val columnWidth = 1072 / columns
                        val rowHeights = renderer.tableRowHeights(element)
                        rows.forEachIndexed { rowIndex, row ->
                            val rowHeight = _01T8.A0C(rowHeights, rowIndex)
                            for (column in 0 until columns) {
                                val left = column * columnWidth + 64
                                // The last column stretches to 1136 to absorb the integer-division
                                // remainder. For example, 3 columns get 357, 357 and 358 px.
                                val right = if (column == columns - 1) 1136 else left + columnWidth
                                val cellRect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), (top + rowHeight).toFloat())
                                val colors = renderer.theme
                                val fillPaint = Paint()
                                // Row index 0 is filled with the header color. Its text is also
                                // drawn in bold below.
                                fillPaint.color = if (rowIndex == 0) colors.tableHeaderColor else colors.cardColor
                                drawRect(cellRect, fillPaint)
                                val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                _0B89.A1B(colors.tableBorderColor, borderPaint)
                                borderPaint.strokeWidth = 2.0F
                                drawRect(cellRect, borderPaint)
                                // Rows shorter than the column count still get filled, bordered
                                // cells, just with no text.
                                val cellText = row.getOrNull(column)
                                if (cellText != null) {
                                    withTranslation((left + 16).toFloat(), (top + 16).toFloat()) {
                                        val cellTypeface = if (rowIndex == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                                        // Cell text is inset 16 px on each side and limited to 4
                                        // lines.
                                        renderer.createLayout(
                                            cellTypeface, Layout.Alignment.ALIGN_NORMAL, cellText,
                                            30.0F, right - left - 32, renderer.theme.textColor, 4
                                        ).draw(this)
                                    }
                                }
                            }
                            top += rowHeight
                        }
                    }
                    is ImageGridElement -> {
                        // Only the first four URLs are shown. A single tile (or none) is capped at
                        // 840 px wide, and any larger grid uses the full 1072 px.
                        val gridWidth = if (element.urls.take(4).size <= 1) minOf(1072, 840) else 1072
                        val visibleUrls = element.urls.take(4)
                        val count = visibleUrls.size
                        // One URL gives 1 column. Two or three URLs sit in a single row. Four URLs
                        // form a 2x2 grid.
                        val columns = when {
                            count <= 1 -> 1
                            count > 3 -> 2
                            else -> count
                        }
                        // Tiles are square, with 16 px gaps between them. For example, 2 columns
                        // give (1072-16)/2 = 528 and 3 columns give (1072-32)/3 = 346.
                        val tileSize = (gridWidth - (columns - 1) * 16) / columns
                        // An element with no URLs still draws one placeholder tile, using its
                        // caption or a fallback string.
                        val tiles: List<String?> = visibleUrls.ifEmpty { listOf(null) }
                        tiles.forEachIndexed { index, url ->
                            val step = tileSize + 16
                            // Tiles fill left to right and wrap every `columns` tiles. Each step
                            // is one tile plus one gap.
                            val left = index % columns * step + 64
                            val tileTop = top + index / columns * step
                            var caption = element.captions.getOrNull(index) ?: ""
                            val isVideo = element.isVideo
                            val tileLeft = left.toFloat()
                            val tileTopF = tileTop.toFloat()
                            val tileRect = RectF(tileLeft, tileTopF, (left + tileSize).toFloat(), (tileTop + tileSize).toFloat())
                            val tileClip = Path()
                            tileClip.addRoundRect(tileRect, 24.0F, 24.0F, Path.Direction.CW)
                            withClip(tileClip) {
                                val colors = renderer.theme
                                val placeholderPaint = Paint()
                                placeholderPaint.color = colors.imagePlaceholderColor
                                drawRect(tileRect, placeholderPaint)
                                // A URL missing from the loaded images map, for instance one whose
                                // load failed, falls through to the caption placeholder.
                                val image = if (url != null) renderer.images[url] else null
                                if (image != null) {
                                    // Center-crop the image to the tile's aspect ratio
                                    val tileExtent = tileSize.toFloat()
                                    // Because the tile is square, aspect is always 1. A 1600x900
                                    // image is wider than 1, so it is cropped to a 900 px wide
                                    // strip starting at x=350.
                                    val aspect = tileExtent / tileExtent
                                    val source = if (image.width.toFloat() / image.height > aspect) {
                                        val cropWidth = (image.height * aspect).toInt()
                                        val cropLeft = (image.width - cropWidth) / 2
                                        Rect(cropLeft, 0, cropWidth + cropLeft, image.height)
                                    } else {
                                        val cropHeight = (image.width / aspect).toInt()
                                        val cropTop = (image.height - cropHeight) / 2
                                        Rect(0, cropTop, image.width, cropHeight + cropTop)
                                    }
                                    drawBitmap(image, source, tileRect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                                } else {
                                    if (caption.isBlank()) {
                                        // A blank caption is replaced by a resource string, which
                                        // differs for video and non-video tiles.
                                        caption = renderer.context.getString(if (isVideo) 2131962841 else 2131962837)
                                    }
                                    val layout = renderer.createLayout(
                                        Typeface.DEFAULT, Layout.Alignment.ALIGN_CENTER, caption,
                                        34.0F, tileSize - 48, colors.secondaryTextColor, 2
                                    )
                                    // The caption is centered vertically in the tile and inset 24
                                    // px on both sides to match its layout width.
                                    withTranslation((left + 24).toFloat(), (tileTop + (tileSize - layout.height) / 2).toFloat()) {
                                        layout.draw(this)
                                    }
                                }
                                // The overlay is drawn whether or not a thumbnail loaded, so
                                // videos always show a play mark.
                                if (isVideo) {
                                    // Play button overlay
                                    val half = tileSize / 2.0F
                                    val centerX = tileLeft + half
                                    val centerY = tileTopF + half
                                    val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    circlePaint.color = -855638017
                                    drawCircle(centerX, centerY, 42.0F, circlePaint)
                                    val triangle = Path()
                                    val triangleLeft = centerX - 10.0F
                                    triangle.moveTo(triangleLeft, centerY - 20.0F)
                                    triangle.lineTo(centerX + 24.0F, centerY)
                                    triangle.lineTo(triangleLeft, centerY + 20.0F)
                                    triangle.close()
                                    val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    trianglePaint.color = -16777216
                                    drawPath(triangle, trianglePaint)
                                }
                            }
                        }
                    }
                    is NoticeElement -> {
                        // Notices have a fixed 112 px box. Their text, at most 2 lines, is
                        // centered vertically inside it.
                        val box = RectF(64.0F, top.toFloat(), 1136.0F, (top + 112).toFloat())
                        val boxPaint = Paint()
                        boxPaint.color = renderer.theme.noteBackgroundColor
                        drawRoundRect(box, 24.0F, 24.0F, boxPaint)
                        val layout = renderer.createLayout(
                            Typeface.DEFAULT, Layout.Alignment.ALIGN_NORMAL, element.text,
                            36.0F, 1016, renderer.theme.textColor, 2
                        )
                        withTranslation(92.0F, (top + (112 - layout.height) / 2).toFloat()) {
                            layout.draw(this)
                        }
                    }
                    DividerElement -> {
                        val lineTop = (top + 12).toFloat()
                        // The divider is a 2 px bar from top+12 to top+14.
                        top += 14
                        val linePaint = Paint()
                        linePaint.color = renderer.theme.dividerColor
                        drawRect(64.0F, lineTop, 1136.0F, top.toFloat(), linePaint)
                    }
                }
            }

            val appLabel = rendererContext.applicationInfo.loadLabel(rendererContext.packageManager)
            // The footer is formatted with the app's label and laid out as a single line.
            val footer = SpannableString(rendererContext.getString(2131962835, appLabel))
            val footerLayout = renderer.createLayout(
                Typeface.DEFAULT, Layout.Alignment.ALIGN_NORMAL, footer,
                38.0F, 1072, renderer.theme.footerTextColor, 1
            )
            // The footer's baseline area sits 52 px above the bitmap's bottom edge, whatever the
            // content height.
            withTranslation(64.0F, (height - 52 - footerLayout.height).toFloat()) {
                footerLayout.draw(this)
            }
        }

        val file = try {
            // Encoding happens inside writeFile's stream callback. The bitmap is recycled on both
            // the failure path and the success path below, so it is freed exactly once.
            viewModel.mediaStore.writeFile(_0000.A00(134)) { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        } catch (e: Throwable) {
            bitmap.recycle()
            throw e
        }
        bitmap.recycle()
        return file
    } finally {
        // The values are copied into a list before iterating, so recycling does not walk the live
        // map view.
        for (image in images.values.toList()) {
            image.recycle()
        }
    }
}
