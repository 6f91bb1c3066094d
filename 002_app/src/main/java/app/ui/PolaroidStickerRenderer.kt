/*
 * Assembles a polaroid-style sticker: PolaroidStickerBuilder is filled with a cover photo, an
 * optional date and time line, an optional caption, a fixed caption text, paints and a shadow
 * drawable, and is itself returned as the Drawable. Sizes come from dimension resources, and the
 * photo drawable plays only when the config is both muted and enabled. The final items list fixes
 * the order date, label, photo, shadow. createLabel uses a fixed string resource.
 */
package app.ui

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import com.dalnera.barcelona.R
import java.text.DateFormat
import java.util.Calendar

object PolaroidStickerRenderer : StickerPkg {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        config.run {
            val asset = player as PolaroidStickerBundleAsset
            // A cover medium is required; a missing one throws instead of producing a sticker
            // without a photo.
            val medium = asset.coverMedium ?: throw ViewUtils.createMissingValueException()
            val caption = asset.label
            // True only when both flags are set; either being false keeps the photo drawable from
            // playing.
            val isPlaying = muted && enabled
            val builder = PolaroidStickerBuilder()
            builder.context = context
            builder.medium = medium
            builder.caption = caption

            val resources = context.resources
            builder.resources = resources
            val photoWidth = resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_subtitle_max_width)
            builder.photoWidth = photoWidth
            val photoHeight = resources.getDimensionPixelSize(R.dimen.browser_menu_popup_custom_width)
            builder.photoHeight = photoHeight

            // The border width and the shadow radius below both come from the same
            // ContextUtils.getPadding value.
            builder.borderWidth = ContextUtils.getPadding(resources)
            builder.elevation = ViewHelpers3.getActionBarElevation(resources)
            val padding = ContextUtils.getPadding(resources)
            builder.shadowPaint = PaintFactory.createPaint()

            val backgroundColor = DrawingHelpers.internalBackgroundColor(context)
            // The text color is the same color as the internal background.
            val textColor = backgroundColor
            builder.textPaint = PaintFactory.createTextPaint().apply {
                color = textColor
            }
            val shadowColor = context.getColor(R.color.bds_black_15_transparent)
            // The stroke paint keeps full alpha and casts a shadow with radius equal to the
            // padding and zero offset, in the 15% transparent black color.
            builder.strokePaint = DrawingHelpers.newColoredPaint(Paint.ANTI_ALIAS_FLAG, textColor).apply {
                alpha = 0xFF
                setShadowLayer(padding.toFloat(), 0F, 0F, shadowColor)
            }
            val items = ComposerUtils.newArrayList()
            builder.items = items

            val shadowDrawable = context.getDrawable(R.drawable.polaroid_sticker_image_shadow)
            builder.shadowDrawable = shadowDrawable

            // Caption width spans the photo plus both borders, e.g. a 600 px photo with 16 px
            // borders gives 600 + 16 * 2 = 632 px.
            val captionBuilder = TextDrawableBuilder(
                context,
                builder,
                builder.photoWidth + (builder.borderWidth * 2),
            )
            // The caption shows a fixed string resource in the primary style with a duration of
            // 4000 ms, independent of the asset's label.
            captionBuilder.run {
                text = captionBuilder.context.getString(2131967626)
                setTextSize(R.dimen.abc_text_size_menu_header_material)
                style = Constants2.STYLE_PRIMARY
                duration = 4000L
            }
            builder.captionDrawable = captionBuilder.build()

            // A date line is drawn only for a positive createdAt; zero or negative timestamps
            // leave dateDrawable null.
            val dateDrawable = if (medium.createdAt > 0L) {
                val holder = RenderUtils.createTextHolder(context, photoWidth)
                val createdAt = medium.createdAt
                val dateCalendar = Calendar.getInstance()
                dateCalendar.timeInMillis = createdAt
                val dateStr = DateFormat.getDateInstance().format(dateCalendar.time)

                val timeCalendar = Calendar.getInstance()
                timeCalendar.timeInMillis = createdAt
                val is24HourFormat = android.text.format.DateFormat.is24HourFormat(context)
                val timeBuilder = StringBuilder()
                val hourText: String
                // In 24-hour mode hours are zero-padded, e.g. 7 becomes "07". In 12-hour mode
                // Calendar.HOUR is 0 for noon and midnight, so it is shown as "12", e.g. 12:05 in
                // the afternoon gives "12:05 PM".
                if (is24HourFormat) {
                    val hour = timeCalendar.get(Calendar.HOUR_OF_DAY)
                    hourText = if (hour < 10) "0$hour" else hour.toString()
                } else {
                    val hour = timeCalendar.get(Calendar.HOUR)
                    hourText = if (hour == 0) "12" else hour.toString()
                }
                timeBuilder.append(hourText)
                timeBuilder.append(":")
                val minute = timeCalendar.get(Calendar.MINUTE)
                // Minutes are always zero-padded, e.g. 3 gives "03".
                timeBuilder.append(if (minute < 10) "0$minute" else minute.toString())
                if (!is24HourFormat) {
                    timeBuilder.append(" ")
                    // Calendar.AM_PM is 0 for AM and 1 for PM, and the suffix is added only in
                    // 12-hour mode.
                    timeBuilder.append(if (timeCalendar.get(Calendar.AM_PM) == 0) "AM" else "PM")
                }

                // Date and time are joined with a bullet, e.g. "Jan 5, 2024 • 3:07 PM" depending
                // on locale.
                DrawingHelpers.setSpannableText(
                    holder,
                    "$dateStr \u2022 $timeBuilder",
                )

                val holderContext = holder.context
                DrawingHelpers.setThemeColor(
                    holderContext,
                    holder,
                    R.attr.igds_color_text_and_icon_secondary,
                    R.color.bds_grey_6,
                )
                holder.finish()
                DrawingHelpers.setDimensionPixelSize(
                    resources,
                    holder,
                    R.dimen.abc_text_size_menu_header_material,
                )
                val filtersKt = Store3.of(holderContext)
                DrawingHelpers.applyMappedValue(StickerTextStyle.INSTANCE, filtersKt, holder)
                holder
            } else {
                null
            }
            builder.dateDrawable = dateDrawable

            // The label text is built only for a caption that is non-null and not blank;
            // whitespace-only captions give null.
            val labelDrawable = if (!caption.isNullOrBlank()) {
                val holder = RenderUtils.createTextHolder(context, photoWidth)
                DrawingHelpers.setSpannableText(holder, caption)

                val holderContext = holder.context
                DrawingHelpers.setThemeColor(
                    holderContext,
                    holder,
                    R.attr.igds_color_always_dark,
                    R.color.bds_black,
                )
                holder.finish()
                DrawingHelpers.setDimensionPixelSize(
                    resources,
                    holder,
                    R.dimen.backup_codes_text_size,
                )
                val filtersKt = Store3.of(holderContext)
                DrawingHelpers.applyMappedValue(StickerTextStyle.INSTANCE, filtersKt, holder)

                // Unlike the date line, the caption text is set to normal alignment.
                holder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                holder
            } else {
                null
            }
            builder.labelDrawable = labelDrawable

            val photoDrawable = PolaroidPhotoDrawable(
                context,
                medium,
                null,
                EmptyMessageDefault.INSTANCE,
                photoHeight,
                photoWidth,
                isPlaying,
                true,
                false,
            )
            builder.photoDrawable = photoDrawable

            // Date and label may be null here and are added as is, so the list always holds four
            // entries in this order.
            items.addAll(
                listOf(
                    builder.dateDrawable,
                    builder.labelDrawable,
                    photoDrawable,
                    shadowDrawable,
                ),
            )
            // The builder itself is the returned Drawable, holding every part set above.
            return builder
        }
    }

    /**
     * The label comes from a fixed string resource and does not depend on the asset.
     */
    override fun createLabel(request: StickerLabelRequest): StickerLabel? =
        StickerLabels.createAlternate(request.context, request.source, 2131967113)
}
