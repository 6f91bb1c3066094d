/*
 * Binds BadgeStyle items into text-tool attribute picker rows. createViewHolder inflates the row
 * and keeps an ImageTextViewHolder in its tag. bindViewHolder styles the icon, label, background,
 * padding, click handling and accessibility from the item's flags. Shadowed items have their icon
 * recoloured with a four-color theme gradient drawn into a new bitmap. Other items show the icon
 * as it is with a black or white filter.
 */
package app.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnera.barcelona.R

class TextToolAttributeItemBinder : RowViewHolderFactory() {

    @JvmField
    var listener: TextToolListener? = null

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        val view =
            ViewUtils.inflate(inflater, parent, R.layout.text_tool_attribute_picker_item, false)
        val holder = ImageTextViewHolder(view).apply {
            thumbnail = LayoutInflaterUtils.findImageView(view, R.id.icon)
            titleText = MapUtils.findIgTextView(view, R.id.label)
        }
        view.tag = holder
        val holderVar = view.tag
        // The tag read back is the holder stored just above.
        return holderVar as ViewHolderBase
    }

    /**
     * Reports BadgeStyle, the same type that bindViewHolder casts every item to.
     */
    override fun getHolderClass(): Class<*> {
        return BadgeStyle::class.java
    }

    override fun bindViewHolder(viewHolder: ViewHolderBase, item: DiffableItem) {
        val style = item as BadgeStyle
        val holder = viewHolder as ImageTextViewHolder

        // The flag is used twice: to resolve the gradient theme colors and to choose the unit for
        // the font size.
        val debugMode = CollectionUtils4.usesScaledPixels(style, holder)
        // The listener must be assigned before any bind; if it is null, !! throws before any view
        // is changed.
        val listener = this.listener!!

        val titleText = holder.titleText
        val context = titleText.context
        val density: Float = CommonUtils.getDisplayDensity(context)
        var gradientColors: IntArray? = null
        if (style.shadowed) {
            // Shadowed items get a gradient on the icon.
            val colorContext = ViewUtils.getContextOf(holder.itemView)
            // Resolved as orange, pink, lavender, purple; after the reversal the gradient starts
            // with purple and ends with orange.
            val colors =
                intArrayOf(
                    colorContext.resolveThemeAttribute(
                        R.attr.igds_color_brand_ig_orange,
                        debugMode
                    ),
                    colorContext.resolveThemeAttribute(
                        R.attr.igds_color_brand_ig_pink,
                        debugMode
                    ),
                    colorContext.resolveThemeAttribute(
                        R.attr.igds_color_gradient_lavender,
                        debugMode
                    ),
                    colorContext.resolveThemeAttribute(
                        R.attr.igds_color_brand_ig_purple,
                        debugMode
                    )
                )
            // Reverse the order of the colors.
            gradientColors = IntArray(4) { colors[3 - it] }
        }
        val icon = style.icon
        if (icon != null) {
            val thumbnail = holder.thumbnail
            if (gradientColors != null) {
                val drawableContext = ViewUtils.getContextOf(thumbnail)
                val intrinsicWidth = icon.intrinsicWidth
                val intrinsicHeight = icon.intrinsicHeight
                // The icon is painted at its intrinsic size into a fresh ARGB bitmap. setBounds is
                // needed because draw paints only within the drawable's bounds.
                val argbBitmap = IteratorUtils2.createArgbBitmap(intrinsicWidth, intrinsicHeight)
                val canvas = CanvasFactory2.newCanvas(argbBitmap)
                icon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                icon.draw(canvas)
                val paint = PaintFactory.newPaint()
                // The gradient runs from the bottom-left to the top-right corner, for example from
                // (0,24) to (24,0) for a 24x24 icon. With null positions, the four colors are
                // spaced evenly along it.
                paint.shader = LinearGradient(
                    0.0f * intrinsicWidth,
                    1.0f * intrinsicHeight,
                    1.0f * intrinsicWidth,
                    0.0f * intrinsicHeight,
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )
                // SRC_IN keeps the gradient only where the icon already has pixels, so the
                // rectangle recolours the icon shape rather than filling the whole bitmap.
                ViewHelpers3.setXfermode(paint, PorterDuff.Mode.SRC_IN)
                canvas.drawRect(
                    0.0f, 0.0f, intrinsicWidth.toFloat(), intrinsicHeight.toFloat(), paint
                )
                val bitmapDrawable =
                    BitmapDrawable(
                        LayoutInflaterUtils.getResourcesFor(drawableContext), argbBitmap
                    )
                thumbnail.setImageDrawable(bitmapDrawable)
                // This removes a filter left by an earlier non-gradient bind of the same holder,
                // which would otherwise tint the gradient.
                thumbnail.clearColorFilter()
            } else {
                thumbnail.setImageDrawable(icon)
                // The italic flag selects the black filter here; without it the icon is filtered
                // white.
                val isBgTransparent = style.italic
                ViewUtils4.setEnabledFlag(thumbnail, -1144698450, isBgTransparent)
                thumbnail.setColorFilter(
                    if (isBgTransparent) Color.BLACK else Color.WHITE
                )
            }
            val layoutParams =
                ViewHelpers3.getMarginParams(thumbnail,
                    "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams"
                )
            val resources = thumbnail.context.resources
            // The same dimension is used for width and height, so the icon is square.
            val width = LayoutInflaterUtils.getDimensionOrDefault(resources)
            layoutParams.height = width
            layoutParams.width = width
            // Rows without label text get no end margin after the icon.
            layoutParams.marginEnd =
                if (style.key.length == 0) 0 else resources.getDimensionPixelOffset(R.dimen.abc_button_inset_vertical_material)
            thumbnail.layoutParams = layoutParams
            ViewUtils4.setVisibilityValue(thumbnail, 0, -782937505)
        } else {
            ViewUtils4.setVisibilityGone(holder.thumbnail, -1754187580)
        }

        val key = style.key
        titleText.text = key
        // This clears any shader left on the label's paint by an earlier bind.
        titleText.paint.shader = null
        // A style without a typeface falls back to the default font loaded through FontKit.
        val typeface =
            when (style.typeface) {
                null -> {
                    FontKit.getInstance(context).load(FontStyles.DEFAULT_FONT)
                }
                else -> style.typeface
            }
        titleText.typeface = typeface
        val fontSize = style.fontSize
        if (fontSize != null) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP and 0 is COMPLEX_UNIT_PX, so debugMode decides
            // whether fontSize is read as dp or as raw pixels.
            titleText.setTextSize(
                if (debugMode) 1 else 0,
                fontSize.toFloat()
            )
        }
        titleText.includeFontPadding = style.bold
        val lineSpacing = style.lineSpacing
        if (lineSpacing != null) {
            // Spacing values are multiplied by display density, so 2 at density 3.0 gives 6.0. The
            // same applies to letter spacing below.
            ViewUtils4.setTranslationValue(titleText, lineSpacing.toFloat() * density, 589355008)
        }
        val letterSpacing = style.letterSpacing
        if (letterSpacing != null) {
            ViewUtils4.setAlphaValue(titleText, letterSpacing.toFloat() * density, 473715027)
        }
        val italic = style.italic
        // The label is black only for italic, non-shadowed items, which are also the only ones
        // given the selected background below; all others are white.
        titleText.setTextColor(
            when {
                italic && !style.shadowed -> Color.BLACK
                else -> Color.WHITE
            }
        )
        val itemView = holder.itemView
        itemView.contentDescription = style.label
        // Italic, non-shadowed items get the selected background; shadowed or non-italic items get
        // the unselected one.
        val backgroundDrawable =
            when {
                style.italic ->
                    if (style.shadowed)
                        R.drawable.text_tool_attribute_picker_item_background_unselected
                    else R.drawable.text_tool_attribute_picker_item_background_selected
                else -> R.drawable.text_tool_attribute_picker_item_background_unselected
            }
        ViewUtils4.setBackgroundResource(itemView, backgroundDrawable, 512193054)
        ItemClickBinder.bind(itemView, listener, style, holder, 36)

        // Empty-label rows use the edit-text inset for horizontal padding, and labelled rows use
        // the action-bar item spacing.
        val paddingSize =
            if (key.length == 0) R.dimen.abc_edit_text_inset_top_material
            else R.dimen.action_bar_item_spacing_right
        val paddingPixels =
            ViewUtils3.getViewResources(itemView).getDimensionPixelOffset(paddingSize)
        itemView.setPadding(paddingPixels, 0, paddingPixels, 0)
        ViewUtils4.setPressedFlag(itemView, -755140808)
        AccessibilityHelper.setDelegate(itemView, TypedAccessibilityDelegate(style, 19))
    }
}
