/*
 * Draws a quiz sticker: a header with a gradient band and a centered title, then one row per
 * answer, each with a badge icon on the left and the answer text to its right. The two companion
 * builders fill textRows and answerRows from answers and register them in drawables, so they need
 * context, answers, sizes and colors set first. setBounds places only the first row; draw reuses
 * those bounds for each row by shifting the canvas down. getIntrinsicHeight and setBounds use the
 * same header formula and must stay in step.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Layout
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import com.dalnera.barcelona.R

class QuizStickerDrawable : StickerBase(), StickerDrawableContract, Interactive2 {

    companion object {
        val DECELERATE_INTERPOLATOR: Interpolator = DecelerateInterpolator()

        // Rebuilds the answer text rows, preferring the primary answer text and falling back to the model string.
        @JvmStatic
        fun buildTextRows(sticker: QuizStickerDrawable) {
            // Old rows are removed from drawables before the list is cleared, so rebuilding never
            // leaves stale entries behind; both lists hold the same row objects.
            val drawables = sticker.drawables
            val rows = sticker.textRows
            drawables.removeAll(rows)

            rows.clear()
            // The size is never negative, so the loop runs once per answer; with no answers no
            // rows are made.
            val rowCount = Math.max(0, sticker.answers.size)
            for (i in 0 until rowCount) {
                // Text width is the sticker width minus both side paddings, both inner paddings,
                // the icon and the text offset; for example 600 - 40 - 20 - 40 - 12 = 488 with
                // sidePadding 20, innerPadding 10, iconSize 40 and textOffset 12.
                val row = RenderUtils.createTextHolder(
                    sticker.context,
                    sticker.width - sticker.sidePadding * 2 - sticker.innerPadding * 2 - sticker.iconSize - sticker.textOffset)
                val text = CoreUtils.readStringSecond(sticker.answers[i].text)
                // Non-empty primary text gets altTextColor and the fallback gets textColor; if
                // both are missing the row is still added with no text set.
                if (text != null && text.length != 0) {
                    row.setText(text)
                    row.setTextColor(sticker.altTextColor)
                } else {
                    val fallbackText = sticker.answers[i].text.getStringValue(1568218085)
                    if (fallbackText != null) {
                        row.setText(fallbackText)
                        row.setTextColor(sticker.textColor)
                    }
                }
                row.setLineSpacing(sticker.lineSpacing)
                row.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                // The callback routes invalidation from the row to this sticker.
                row.setCallback(sticker)
                rows.add(row)
                drawables.add(row)
            }
        }

        // Rebuilds the answer icons: an outlined gradient badge with the option label on top.
        @JvmStatic
        fun buildAnswerRows(sticker: QuizStickerDrawable) {
            val drawables = sticker.drawables
            val rows = sticker.answerRows
            drawables.removeAll(rows)

            rows.clear()
            val rowCount = Math.max(0, sticker.answers.size)
            for (i in 0 until rowCount) {
                val context = sticker.context
                // The label is picked by answer index, so more answers than entries in the string
                // array throws an index error.
                val answerRowsName = context.resources.getStringArray(R.array.quiz_sticker_answer_row_options)[i]
                val answerRow = AnswerRow()
                val resources = context.resources
                val drawable = context.getDrawable(R.drawable.quiz_sticker_answer_icon_outline) as LayerDrawable
                answerRow.layerDrawable = drawable
                // The gradient layer is mutated before its orientation changes, so other drawables
                // loaded from the same resource are not altered.
                val strokeGradientDrawable = (drawable.findDrawableByLayerId(R.id.gradient_layer) ?: throw ViewUtils.nullError()).mutate() as GradientDrawable
                answerRow.gradientDrawable = strokeGradientDrawable
                strokeGradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR)
                val textDrawable = RenderUtils.createTextHolder(context, resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material))
                answerRow.textDrawable = textDrawable
                textDrawable.setText(answerRowsName)
                TextDrawableUtils.setTextSizeFromDimen(resources, textDrawable, R.dimen.chat_sticker_button_text_size)
                TextDrawableStyle.applyStyle(context, textDrawable)
                answerRow.drawables = listOf<Drawable>(drawable, textDrawable)
                // The row is kept in answerRows for layout and in drawables alongside the text
                // rows.
                answerRow.setCallback(sticker)
                rows.add(answerRow)
                drawables.add(answerRow)
            }
        }
    }


    override var stickerModel: SourceReelAsset? = null
    override lateinit var drawables: MutableList<Drawable>
    var textLayout: TextDrawable? = null
    lateinit var textRows: MutableList<Drawable>
    lateinit var answerRows: MutableList<Drawable>
    var shadowDrawable: Drawable? = null
    var rowBackground: Drawable? = null
    var rowBackgroundPressed: Drawable? = null
    var iconBackground: Drawable? = null
    var background: Drawable? = null
    var icon: QuizIconDrawable? = null

    lateinit var context: Context
    var iconSize: Int = 0
    var sidePadding: Int = 0
    var rowHeight: Int = 0
    var rowSpacing: Int = 0
    var bottomPadding: Int = 0
    var topPadding: Int = 0
    var innerPadding: Int = 0
    var leftPadding: Int = 0
    var bottomOffset: Int = 0
    var textOffset: Int = 0
    var rightPadding: Int = 0
    var width: Int = 0
    var textTop: Int = 0
    var lineSpacing: Int = 0
    var rowColors: IntArray? = null
    var iconColors: IntArray? = null
    lateinit var gradientBackground: GradientDrawable
    lateinit var rowRect: Rect
    lateinit var iconRect: Rect

    var hasShadow: Boolean = false
    var topOffset: Int = 0
    var borderWidth: Int = 0
    var label: String? = null

    var textColor: Int = 0
    var altTextColor: Int = 0
    lateinit var answers: ArrayList<QuizAnswer>
    override val type: StickerType
        get() = StickerType.QUIZ

    override fun draw(canvas: Canvas) {
        if (hasShadow) {
            // The shadow is painted first so everything else covers it; a null shadowDrawable with
            // hasShadow set throws here.
            shadowDrawable!!.draw(canvas)
        }
        background!!.draw(canvas)
        gradientBackground.draw(canvas)
        textLayout!!.draw(canvas)

        // save and restore undo the per-row translations so drawing after this method starts from
        // the original origin.
        canvas.save()
        val textRows = this.textRows
        val rows = textRows.size

        // answerRows is indexed with the same i as textRows, so both builders must have run on the
        // same answers list.
        for (i in 0 until rows) {
            // rowBackground keeps the first row's bounds from setBounds; the translation below
            // moves it onto each following row.
            rowBackground!!.draw(canvas)
            CanvasDrawUtils2.drawListItem(canvas, answerRows, i)
            CanvasDrawUtils2.drawListItem(canvas, textRows, i)
            // With rowHeight 100 and rowSpacing 16, row i is drawn 116 * i pixels below the first
            // row.
            canvas.translate(0.toFloat(), (rowHeight + rowSpacing).toFloat())
        }
        canvas.restore()
    }

    override fun getIntrinsicHeight(): Int {
        // Total is topPadding, plus one rowHeight and rowSpacing per row, plus the header, plus
        // sidePadding; for example 10 + 3 * 116 + 120 + 20 = 498.
        var rowsHeight = topPadding
        rowsHeight += textRows.size * (rowSpacing + rowHeight)
        val textLayout = this.textLayout!!
        // This matches bottomY minus startY in setBounds.
        val headerHeight = RenderUtils.addIntrinsicHeight(textLayout, textTop) - textLayout.textAscent + bottomOffset
        return headerHeight + rowsHeight + sidePadding
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The sticker is centered on the bounds using half its intrinsic height, so it keeps its
        // intrinsic height even when the bounds are taller or shorter.
        val centerX = (left + right) / 2
        val centerY = (top + bottom) / 2
        val hh = RenderUtils.getHalfIntrinsicHeight(this)
        val startY: Int = centerY - hh
        val endY = centerY + hh
        val font = textLayout!!
        val textHolderOffset = font.textAscent
        // Bottom edge of the header (title) area
        val bottomY = RenderUtils.addIntrinsicHeight(font, textTop) - font.textAscent + bottomOffset + startY
        // The first row begins topPadding and one rowSpacing below the header.
        val rowStartY = topPadding + bottomY + rowSpacing
        background!!.setBounds(left, startY, right, endY)
        val shadowDrawable = this.shadowDrawable!!
        // The shadow extends borderWidth past the background on every side.
        shadowDrawable.setBounds(left - borderWidth, startY - borderWidth, right + borderWidth, endY + borderWidth)
        // The gradient band covers only the header, from the top down to bottomY.
        gradientBackground.setBounds(left, startY, right, bottomY)
        // The title is centered on centerX and shifted by its ascent at top and bottom.
        font.setBounds(
            RenderUtils.subtractHalfIntrinsicWidth(font, centerX),
            startY + textTop - textHolderOffset,
            RenderUtils.addHalfIntrinsicWidth(font, centerX),
            bottomY - bottomOffset + textHolderOffset)

        val rowRectStartX = left + sidePadding
        val rowRectEndX = right - sidePadding
        rowRect.set(rowRectStartX, rowStartY, rowRectEndX, rowHeight + rowStartY)
        rowBackground!!.setBounds(rowRect)
        rowBackgroundPressed!!.setBounds(rowRect)
        val iconRectStartX = rowRectStartX + innerPadding
        val iconRectCenterY = rowHeight / 2 + rowStartY
        val halfIconSize = iconSize / 2
        val iconRectEndX = iconRectStartX + iconSize
        // The icon is vertically centered in the row; with rowStartY 200, rowHeight 100 and
        // iconSize 40 the center is 250 and the rect spans 230 to 270.
        iconRect.set(iconRectStartX, iconRectCenterY - halfIconSize, iconRectEndX, halfIconSize + iconRectCenterY)
        val iconDrawable: Drawable? = icon
        if (iconDrawable != null) {
            iconDrawable.setBounds(iconRect)
        }
        iconBackground!!.setBounds(iconRect)
        val rowCount = Math.max(0, answers.size)
        // Every answer icon gets the same first-row rect, and draw's translation moves each one
        // down to its own row.
        for (idx in 0 until rowCount) {
            answerRows[idx].setBounds(iconRect)
            val textRows = this.textRows
            // Text sits right of the icon, vertically centered on the row
            textRows[idx].setBounds(iconRectEndX + textOffset,
                iconRectCenterY - RenderUtils.getHalfIntrinsicHeight(textRows[idx]), rowRectEndX - innerPadding,
                RenderUtils.getHalfIntrinsicHeight(textRows[idx]) + iconRectCenterY)
        }
    }

}
