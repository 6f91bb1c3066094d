/*
 * Builds the drawable for a subject tag sticker. It sets the name and handle as label and
 * subtitle, then gives the drawable a white rounded background, a tooltip arrow and an
 * anti-aliased paint. Next it stores a color in the shared colorState, lays out, and sets
 * ellipsis, text size and header text. createTrayItem returns null, so the sticker is never
 * offered in the tray.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import java.util.concurrent.atomic.AtomicInteger

object SubjectTagStickerFactory : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        val context = params.context
        val model = params.model
        val userSession = params.userSession
        val subjectTagModel = model as SubjectTagStickerClientModel
        // A missing name or handle becomes an empty string rather than null.
        val name = subjectTagModel.subjectName ?: ""
        val handle = subjectTagModel.subjectHandle ?: ""
        val drawable = SubjectTagDrawable(context, 400)
        
        drawable.label = name
        drawable.subtitle = handle
        
        val primaryColor: Int = context.getColor(R.color.igds_prism_gray_03)
        // colorState starts with the gray theme color. The background fill below reads it at that
        // point, so the background keeps the gray.
        drawable.colorState = AtomicInteger(primaryColor)
        
        val innerGD = PaintFactory.newGradientDrawable()
        innerGD.setCornerRadius(PaintFactory.readDimension(drawable.context.getResources(), R.dimen.account_type_card_description_margin))
        innerGD.setColor(Color.parseColor("#FFFFFF"))
        // The background is sized to the drawable's current width and height, so it must be set up
        // after the drawable is created.
        innerGD.setSize(drawable.width, drawable.height)
        LayoutInflaterUtils.applyFillColor(drawable.colorState.get(), innerGD)
        drawable.background = innerGD
        
        // mutate() gives this drawable its own state, so later tint or bounds changes do not
        // affect other users of the same icon resource. A missing resource leaves the arrow null.
        drawable.arrowDrawable = context.getDrawable(R.drawable.basel_icons_svg_tooltip_arrow)?.mutate()
        val paint = PaintFactory.newPaint()
        paint.setAntiAlias(true)
        drawable.tagPaint = paint
        
        drawable.arrowSize = ViewHelpers3.getDimenPixels(context, R.dimen.account_type_card_description_margin)

        val style = subjectTagModel.style
        // STYLE_DEFAULT and STYLE_ACCENT both map to STYLE_ACCENT; any other style, including
        // unknown values, maps to STYLE_MUTED.
        val isDefault = style == SubjectTagDrawable.STYLE_DEFAULT || style == SubjectTagDrawable.STYLE_ACCENT
        val color = if (isDefault) SubjectTagDrawable.STYLE_ACCENT
            else SubjectTagDrawable.STYLE_MUTED
        // This overwrites colorState after the background fill has already used the gray value.
        drawable.colorState.set(color)
        drawable.layoutText()
        
        // Text is cut to two lines ending in an ellipsis character.
        drawable.setEllipsis(2, "\u2026")
        
        // 14 dp is converted to pixels for the current context before being set as the text size.
        val fontSizeInScaledPixels: Float = ClipsPositionLogger.dpToPx(14.0f, context)
        drawable.setTextSize(fontSizeInScaledPixels)
        
        val str = subjectTagModel.header
        // A header renders through TitledItemsRenderer; without one the drawable gets
        // TextDrawable.EMPTY_TEXT.
        if (str != null) {
            drawable.setText(TitledItemsRenderer.create(context,userSession,str, false, false))
        } else {
            drawable.setText(TextDrawable.EMPTY_TEXT)
        }
        
        return drawable
        
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig? {
        return null
    }
}
